/*
 * Supplies loggers by passing a name, and optionally a tag, straight to LogManager, reached
 * through one shared instance built on first use.
 */
package com.didi.sdk.logging.factory;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.LogManager;
import com.didi.sdk.logging.Logger;

public class LoggerFactory {
    /**
     * The JVM initializes this nested class only when getInstance first reads it, so creation is
     * lazy and happens once without explicit locking.
     */
    private static final class Holder {
        private static final LoggerFactory INSTANCE = new LoggerFactory();
    }

    public static LoggerFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Fixed at INFO; it does not consult LogManager.
     */
    public Level getDefaultLevel() {
        return Level.INFO;
    }

    public Logger getLogger(String name) {
        return LogManager.getLogger(name);
    }

    public Logger getLoggerWithTag(String name, String tag) {
        return LogManager.getLogger(name, tag);
    }
}
