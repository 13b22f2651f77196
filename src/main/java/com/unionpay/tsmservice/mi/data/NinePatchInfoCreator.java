/*
 * Rebuilds a NinePatchInfo from a Parcel by handing the parcel to the NinePatchInfo(Parcel)
 * constructor. It also allocates NinePatchInfo arrays of the requested size, with every slot null.
 * The two Parcelable.Creator overrides only delegate to these typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    public final NinePatchInfo createNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] createNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        return this.createNinePatchInfo(parcel);
    }

    @Override public final Object[] newArray(int size) {
        return this.createNinePatchInfoArray(size);
    }
}
