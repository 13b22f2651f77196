/*
 * Keeps one process-wide directory named "feedback" under the app's cache directory. init builds
 * and creates it, and getFeedbackDir returns null until init has run with a non-null context.
 */
package com.didichuxing.afanty.feedback;

import android.content.Context;

import java.io.File;

public class FeedbackDir {
    private static File feedbackDir;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        File cacheDir = context.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        ensureDir(feedbackDir);
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
