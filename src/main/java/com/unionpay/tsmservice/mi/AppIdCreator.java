/*
 * Rebuilds AppID objects by handing the parcel to AppID's constructor; newArray returns a
 * null-filled array of the given size.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an {@link AppID} from a parcel.
 */
public class AppIdCreator implements Parcelable.Creator<AppID> {
    @Override
    public AppID createFromParcel(Parcel in) {
        return new AppID(in);
    }

    @Override
    public AppID[] newArray(int size) {
        return new AppID[size];
    }
}
