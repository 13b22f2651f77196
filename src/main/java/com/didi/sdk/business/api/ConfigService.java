/*
 * Holds one ServerConfig, which keeps the server clock as an offset from the local clock.
 */
package com.didi.sdk.business.api;

/**
 * The driver config the app loaded; until a server answer sets the server time, it is the local clock.
 */
public final class ConfigService {
    private static final ConfigService INSTANCE = new ConfigService();

    private final ServerConfig serverConfig = new ServerConfig();

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public static final class ServerConfig {
        private volatile long offsetMs;

        /** Server time in seconds. */
        public long getServerTime() {
            return (System.currentTimeMillis() + offsetMs) / 1000;
        }

        /** Takes the server's time (seconds) from a server answer. */
        public void setServerTime(long seconds) {
            // Example: seconds 1000 at local 990500 ms gives offset 9500. getServerTime then
            // returns (990500 + 9500) / 1000 = 1000 and advances with the local clock.
            offsetMs = seconds * 1000 - System.currentTimeMillis();
        }
    }
}
