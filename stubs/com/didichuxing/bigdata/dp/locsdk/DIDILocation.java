/*
 * Stand-in for the location SDK: a fix, read under the hidden names its callers use.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocation {
    private final double latitude;
    private final double longitude;

    public DIDILocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Latitude. */
    public double hundredthreehpdmhcr() {
        return latitude;
    }

    /** Longitude. */
    public double hundredthreesesrinsu() {
        return longitude;
    }
}
