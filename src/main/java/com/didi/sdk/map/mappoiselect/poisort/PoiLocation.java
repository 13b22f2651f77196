/*
 * Holds a label's position and size as immutable values set once in the constructor. Nothing
 * checks them, so negative sizes or out-of-range coordinates are kept as given.
 */
package com.didi.sdk.map.mappoiselect.poisort;

/**
 * Where a POI label sits on the map and how much room it takes, in the same units.
 */
public class PoiLocation {
    private final double latitude;
    private final double longitude;
    private final double width;
    private final double height;

    public PoiLocation(double latitude, double longitude, double width, double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.width = width;
        this.height = height;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
