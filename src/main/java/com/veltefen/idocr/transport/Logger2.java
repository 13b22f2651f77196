/*
 * Logs at debug level under the caller's tag only while SdkConfig.isVerbose is set; msg comes
 * before tag.
 */
package com.veltefen.idocr.transport;

import android.util.Log;

/**
 * The card reader SDK's log.
 */
public final class Logger2 {
    public static final String TAG = "IdOcr";

    private Logger2() {
    }

    public static void log(String msg, String tag) {
        if (SdkConfig.isVerbose) {
            Log.d(tag, msg);
        }
    }
}
