/*
 * Sends every log call through one synchronized writer, which may print to Android's log and may
 * append a timestamped line to a file. Three static switches are set independently. debug gates
 * the Android log, while file output needs both enabled and a non-null file. Each write opens,
 * appends to and closes the file, so nothing is held open between calls.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The POI library's log: to the log file when enabled and a file is set, and to Android's log in debug.
 */
public final class FileLogger {
    private static boolean debug;
    private static boolean enabled;
    private static File logFile;

    private FileLogger() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, Throwable t, String msg) {
        write(Log.ERROR, tag, msg, t);
    }

    /**
     * Static synchronized locks on the class, so lines written from several threads in this
     * process are not interleaved in the file.
     */
    private static synchronized void write(int level, String tag, String msg, Throwable t) {
        if (debug) {
            Log.println(level, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
        }
        // Android log output has already happened at this point, so turning file logging off never
        // silences debug output.
        if (!enabled || logFile == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            // The level letter is indexed from Log.VERBOSE, and the public methods pass only
            // VERBOSE to ERROR. For example, WARN (5) minus VERBOSE (2) gives index 3, the W.
            out.println(time + " " + "VDIWE".charAt(level - Log.VERBOSE) + "/" + tag + ": " + msg);
            if (t != null) {
                t.printStackTrace(out);
            }
        } catch (IOException e) {
            // A failed file write is reported to the Android log even when debug is off, so
            // logging calls never throw IOException.
            Log.w("FileLogger", "log file not written", e);
        }
    }
}
