/*
 * Rebuilds an UpdateInfo from a Parcel through the UpdateInfo(Parcel) constructor and allocates
 * UpdateInfo arrays of the requested size with all slots null. The Parcelable.Creator overrides
 * only delegate to these typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    public final UpdateInfo createUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] createUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        return this.createUpdateInfo(parcel);
    }

    @Override public final Object[] newArray(int size) {
        return this.createUpdateInfoArray(size);
    }
}
