/*
 * Reads the location manager's last known fix and converts its latitude and longitude into a map
 * LatLng, returning null when the context is null or no fix exists yet.
 */
package com.sdk.address.util;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

public class LocationUtils {

    public static LatLng getLastLatLng(Context context){
        LatLng lastLatLng = null;
        if(context != null) {
            DIDILocation location = DIDILocationManager.getInstance(context).getLastKnownLocation();
            if(location != null) {
                lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        return lastLatLng;
    }
}
