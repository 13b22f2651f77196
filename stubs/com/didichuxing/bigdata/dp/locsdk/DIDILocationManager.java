/*
 * Stand-in for the location SDK's manager, under the hidden names its callers use: the last fix is
 * the one the app's LocationService has.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import com.didi.sdk.business.api.LocationService;

public class hundredthreeiciyn {
    private static final hundredthreeiciyn INSTANCE = new hundredthreeiciyn();

    public static hundredthreeiciyn hundredthreehyrgtk(Context context) {
        return INSTANCE;
    }

    /** The last fix, or null without one. */
    public DIDILocation hundredthreesesrinsu() {
        LocationService.Position position = LocationService.getInstance().getLocation();
        return position == null ? null : new DIDILocation(position.getLat(), position.getLng());
    }
}
