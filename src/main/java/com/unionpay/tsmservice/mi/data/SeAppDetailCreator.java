/*
 * Rebuilds a SeAppDetail from a Parcel through the SeAppDetail(Parcel) constructor and allocates
 * SeAppDetail arrays of the requested size with all slots null. The Parcelable.Creator overrides
 * only delegate to these typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    public final SeAppDetail createSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] createSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        return this.createSeAppDetail(parcel);
    }

    @Override public final Object[] newArray(int size) {
        return this.createSeAppDetailArray(size);
    }
}
