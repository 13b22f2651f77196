/*
 * Main logging entry point, built around one private log method. When logcat output is enabled, it
 * formats the message with String.format and writes it to Android Log under the fixed tag
 * "maplog", with the custom tag as the message prefix. When LogSwitch reports debug logging is
 * enabled, it also sends INFO, WARN and ERROR entries to a Logger named "maplog". VERBOSE and
 * DEBUG entries reach logcat only. Formatting is done at most once per call and is shared by both
 * outputs.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.LogManager;
import com.didi.sdk.logging.Logger;

/**
 * 总入口日志Api
 *
 */
public final class MapLog {

    private static final Logger logger = LogManager.getLogger("maplog");
    private static String tag = "maplog";
    /**
     * Refreshed from LogSwitch.isEnabled() on every log call, so a change to the switch takes
     * effect on the next message.
     */
    private static boolean debugEnabled;
    private static boolean logcatEnabled = false;

    /**
     * sw 设置是否打印到本地日志
     */
    public static void setLogcatEnabled(boolean sw) {
        logcatEnabled = sw;
    }

    private static class LogTagInfo {
        private String tag = "";
        /**
         * Always empty here, so each message ends with a trailing space.
         */
        private String suffix = "";
    }

    /**
     * A null or empty customTag leaves the tag as "", so the message starts with a single space.
     */
    private static LogTagInfo buildContext(String customTag) {
        LogTagInfo logTagInfo = new LogTagInfo();

        if (!TextUtils.isEmpty(customTag)) {
            logTagInfo.tag = customTag;
        }

        return logTagInfo;
    }

    /**
     * Example: info("Track", "%s=%s", "k", 5) formats to "k=5", and logcat receives "Track k=5 "
     * under tag "maplog". A call with an empty msg and no throwable returns before anything is
     * logged.
     */
    private static void log(int level, Throwable throwable, String customTag, String msg, Object... objs) {
        if (TextUtils.isEmpty(msg) && throwable == null) {
            return;// if both null, stop logging action.
        }
        debugEnabled = LogSwitch.isEnabled();

        LogTagInfo logTagInfo = null;
        String content = null;
        if (logcatEnabled) {
            logTagInfo = buildContext(customTag);

            // Fallback text stays in place if String.format throws, for example on a bad pattern
            // or missing arguments. When msg is null the format call throws and content stays "",
            // which is how throwable-only warnings log an empty text.
            content = TextUtils.isEmpty(msg) ? "" : "日志打印--format --exception";
            try {
                content = String.format(msg, objs);
            } catch (Exception e) {
                // ignored
            }

            String realMsg = new StringBuffer(logTagInfo.tag)
                    .append(" ")
                    .append(content)
                    .append(" ")
                    .append(logTagInfo.suffix).toString();

            if (!TextUtils.isEmpty(realMsg)) {
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(tag, realMsg);
                        break;

                    case Log.DEBUG:
                        Log.d(tag, realMsg);
                        break;

                    case Log.INFO:
                        Log.i(tag, realMsg);
                        break;

                    case Log.WARN:
                        // Only WARN and ERROR pass the throwable to logcat; the other levels have
                        // no throwable, since their public methods pass null.
                        Log.w(tag, realMsg, throwable);
                        break;

                    case Log.ERROR:
                        Log.e(tag, realMsg, throwable);
                        break;
                }
            }
        }

        if (!debugEnabled) {
            return;
        }

        // Reuses the tag and content built for logcat when that branch ran, so the message is
        // formatted only once.
        if (logTagInfo == null) {
            logTagInfo = buildContext(customTag);
        }
        if (content == null) {
            content = TextUtils.isEmpty(msg) ? "" : "日志打印--format --exception";
            try {
                content = String.format(msg, objs);
            } catch (Exception e) {
                // ignored
            }
        }
        switch (level) {
            case Log.INFO:
                logger.info("%s %s %s", logTagInfo.tag, content, logTagInfo.suffix);
                break;
            case Log.WARN:
                if (throwable == null) {
                    logger.warn("%s %s %s", logTagInfo.tag, content, logTagInfo.suffix);
                } else {
                    // With a throwable, the text is formatted in place and passed as one string
                    // alongside it.
                    logger.warn(String.format("%s %s %s", logTagInfo.tag, content, logTagInfo.suffix),
                            throwable);
                }
                break;
            case Log.ERROR:
                if (throwable == null) {
                    logger.error("%s %s %s", logTagInfo.tag, content, logTagInfo.suffix);
                } else {
                    logger.error(String.format("%s %s %s", logTagInfo.tag, content, logTagInfo.suffix),
                            throwable);
                }
                break;
        }

    }

    public static void verbose(String customTag, String msg, Object... objs) {
        log(Log.VERBOSE, null, customTag, msg, objs);
    }

    public static void debug(String customTag, String msg, Object... objs) {
        log(Log.DEBUG, null, customTag, msg, objs);
    }

    public static void info(String customTag, String msg, Object... objs) {
        log(Log.INFO, null, customTag, msg, objs);
    }

    public static void warn(String customTag, String msg, Object... objs) {
        log(Log.WARN, null, customTag, msg, objs);
    }

    /**
     * Logs only the throwable under customTag. msg is null, so the text part is empty.
     */
    public static void warn(String customTag, Throwable throwable) {
        log(Log.WARN, throwable, customTag, null);
    }

    public static void warn(Throwable throwable) {
        log(Log.WARN, throwable, null, null);
    }

    public static void warnf(String customTag, String format, Object... objs) {
        log(Log.WARN, null, customTag, format, objs);
    }

    public static void warnThrowable(String customTag, Throwable throwable) {
        log(Log.WARN, throwable, customTag, null);
    }

    public static void warnThrowable(Throwable throwable) {
        log(Log.WARN, throwable, null, null);
    }
}
