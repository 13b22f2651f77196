/*
 * Writes info and error messages to the Android log under the single tag ParamKeys.logTag.
 */
package com.didichuxing.afanty.feedback;

import android.util.Log;

public class FeedbackLog {
    public static void info(String message) {
        Log.i(ParamKeys.logTag, message);
    }

    public static void error(String message) {
        Log.e(ParamKeys.logTag, message);
    }
}
