/*
 * Writes the track library's debug messages to Android's log under one fixed tag.
 */
package com.didichuxing.tracklib.common;

import android.util.Log;

/**
 * The track library's log.
 */
public final class TrackLog {
    private static final String TAG = "TrackLib";

    private TrackLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
