/*
 * Stand-in for the location SDK's manager: the last fix is the one the app's LocationService has.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import com.didi.sdk.business.api.LocationService;

public class DIDILocationManager {
    private static final DIDILocationManager INSTANCE = new DIDILocationManager();

    public static DIDILocationManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The last fix, or null without one. */
    public DIDILocation getLastKnownLocation() {
        LocationService.Position position = LocationService.getInstance().getLocation();
        return position == null ? null : new DIDILocation(position.getLat(), position.getLng());
    }
}
