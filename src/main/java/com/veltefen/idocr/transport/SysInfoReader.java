package com.veltefen.idocr.transport;

import android.content.Context;
import android.os.Build;

/**
 * The device's base facts the card reader SDK identifies it by.
 */
public final class SysInfoReader {
    private SysInfoReader() {
    }

    /** Maker, model, Android release and the app's package, joined with '|'. */
    public static String getBaseSysInfo(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + context.getPackageName();
    }
}
