/*
 * Queries a content provider for the device's base info and reads the JSON in the first row's
 * result column. It drops the Location key and returns the rest as a JSON string. Any problem on
 * the way gives null.
 */
package com.veltefen.idocr.transport;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONObject;

/**
 * The device's base info that the card reader SDK identifies it by, from the card service's provider.
 */
public final class SysInfoReader {
    private static final Uri BASE_INFO = Uri.parse("content://com.ums.tss.mastercontrol.call/baseinfo");

    private SysInfoReader() {
    }

    /** The provider's result column without its Location key, or null when there is none. */
    public static String getBaseSysInfo(Context context) {
        // Try-with-resources closes the cursor on every path, and a null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(BASE_INFO, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // A missing result column or malformed JSON throws here and ends in the catch below.
            JSONObject info = new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("result")));
            info.remove("Location");
            return info.toString();
        } catch (Exception e) {
            Logger2.log("getBaseSysInfo exception:" + e, Logger2.TAG);
            return null;
        }
    }
}
