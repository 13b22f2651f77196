/*
 * Parcelable holder for an app id and key. writeToParcel writes appId and then appKey, and the
 * Parcel constructor reads them back in that same order, so the two must change together or the
 * values swap. Both fields start as "", but either constructor can overwrite them with null.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
    String appId = "";

    public AppID(String p_appId, String p_appKey) {
        appId = p_appId;
        appKey = p_appKey;
    }

    public AppID(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
    }

    public static final Parcelable.Creator CREATOR = new AppIdCreator();

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    String appKey = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appKey);

    }
}
