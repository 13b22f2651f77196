package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.model.LatLng;

/**
 * 地理位置计算依赖的工具类
 *
 */
public class GeoUtils {

    /**
     * This is pi / 180. Example: 90 degrees × 0.01745329252 ≈ 1.5708 rad.
     */
    private static final double degToRad = 0.01745329252;
    //地球半径
    private static final double earthRadius = 6370693.5;   // In meters

    public static boolean isNearby(LatLng latLng1, LatLng latLng2) {
        boolean result = false;

        if (latLng1 != null && latLng2 != null) {
            result = isCloseEnough(latLng1.latitude, latLng2.latitude) && isCloseEnough(latLng1.longitude, latLng2.longitude);
        }

        return result;
    }

    public static boolean isSameLatLng(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null && latLng2 != null
                && latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude;
    }

    private static boolean isCloseEnough(double val1, double val2) {
        // The bound is inclusive and per axis, so "nearby" is a square, not a circle. The literal
        // is a float, so the limit is the float-rounded 0.00001.
        boolean result = (Math.abs(val1 - val2) <= 0.00001f);

        return result;
    }

    // Calculates the distance between the coordinates using great circle calculations
    // Parameters are longitudes and latitudes in degrees
    // Returns the distance in meters using an Earth model
    public static double calculateDistance(double long1, double lat1, double long2, double lat2) {
        double distance;
        lat1 *= degToRad;
        lat2 *= degToRad;
        long1 *= degToRad;
        long2 *= degToRad;

        double acosParam = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(long1 - long2);
        // Make sure that rounding errors haven't pushed us outside the bounds of acos
        if (acosParam > 1) {
            acosParam = 1;
        } else if (acosParam < -1) {
            acosParam = -1;
        }

        distance = earthRadius * Math.acos(acosParam);

        return (distance);
    }
}
