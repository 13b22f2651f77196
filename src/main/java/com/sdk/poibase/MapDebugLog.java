/*
 * Debug logging facade. Each level method writes the tag and message through FileLogger, and when
 * its postToSink flag is true it also passes the line to postToSink. postToSink builds a
 * timestamped line, adds the throwable's stack trace when one is given, and posts it to the main
 * thread, where the current LogSink receives it. The static initializer sets FileLogger's debug
 * and enabled flags once, when the class loads, so they are in place before any logging call.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MapDebugLog {

    /**
     * Receives finished lines such as "#12:03:45.120 [Tag] msg\n" on the main thread.
     */
    public interface LogSink {
        void write(CharSequence log);
    }

    private static LogSink sink;

    /**
     * Bound to the main looper, so sink.write always runs on the UI thread, whatever thread logged
     * the message.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The pattern begins with a literal '#' and ends with a space, so the time acts as the prefix
     * of each sink line.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    static {
        FileLogger.setDebug(PoiBaseConfig.DEBUG);
        // File logging is switched on or off by the "poibase_log_enable_switch" toggle, read once
        // at class load.
        FileLogger.setEnabled(com.didichuxing.apollo.sdk.ToggleCenter.getToggle("poibase_log_enable_switch").allow());
    }

    /** Where postToSink's lines go (on the main thread); null for nowhere. */
    public static void setSink(LogSink logSink) {
        sink = logSink;
    }

    public static void setLogFile(File file){
        FileLogger.setLogFile(file);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, false);
    }

    public static void verbose(String tag, String msg, boolean postToSink) {
        FileLogger.verbose(tag, msg);
        if (postToSink) {
            postToSink(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean postToSink) {
        FileLogger.debug(tag, msg);
        if (postToSink) {
            postToSink(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        // The two-argument info appends "maplog: " to the tag, so info("Map", m) is logged under
        // the tag "Mapmaplog: "; the other levels keep the tag as given.
        info(tag + "maplog: ", msg, false);
    }

    public static void info(String tag, String msg, boolean postToSink) {
        FileLogger.info(tag, msg);
        if (postToSink) {
            postToSink(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, false);
    }

    public static void warn(String tag, String msg, boolean postToSink) {
        FileLogger.warn(tag, msg);
        if (postToSink) {
            postToSink(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, false);
    }

    public static void error(String tag, String msg, boolean postToSink) {
        FileLogger.error(tag, msg);
        if (postToSink) {
            postToSink(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable t) {
        error(tag, msg, t, false);
    }

    /**
     * The throwable always goes to the file log, but it reaches the sink only when postToSink is
     * true.
     */
    public static void error(String tag, String msg, Throwable t, boolean postToSink) {
        FileLogger.error(tag, t, msg);
        if (postToSink) {
            postToSink(tag, msg, t);
        }
    }

    public static void postToSink(final String tag, String msg) {
        postToSink(tag, msg, null);
    }

    public static void postToSink(final String tag, String msg, Throwable t) {
        // Nothing is formatted or posted unless PoiBaseConfig.DEBUG is set and a sink exists at
        // call time.
        if (PoiBaseConfig.DEBUG && sink != null) {
            // The time is taken here on the calling thread, so it shows when the message was
            // logged, not when the main thread ran the post.
            final String time = timeFormat.format(new Date());
            final String message = "[" + tag + "] " + msg + '\n';
            String throwable = "";
            if (t != null) {
                throwable = "Throwable=" + Log.getStackTraceString(t) + '\n';
            }
            final String throwableStr = throwable;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // sink is checked again because setSink(null) may run between posting and
                    // execution; in that case the line is dropped.
                    if (sink != null) {
                        sink.write(time + message + throwableStr);
                    }
                }
            });
        }
    }
}
