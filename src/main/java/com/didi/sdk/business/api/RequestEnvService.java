/*
 * Builds every endpoint by appending a fixed path to getHost. getHost reads the system property on
 * every call, so a change to it takes effect on the next call.
 */
package com.didi.sdk.business.api;

/**
 * The hosts the app's requests go to, all under one API host. The host comes from the setting
 * {@value #HOST_SETTING} (a system property), so a run or a test points it at this machine.
 */
public final class RequestEnvService {
    public static final String HOST_SETTING = "driver.api.host";
    private static final String DEFAULT_HOST = "https://api.driver.example";
    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    /** The API host, "scheme://host[:port]", without a trailing slash. */
    public String getHost() {
        String host = System.getProperty(HOST_SETTING, DEFAULT_HOST);
        // Removes only one trailing slash, which keeps joins such as host plus "/driver/" free of
        // a double slash; an unset property falls back to the default host.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    public String getBaseUrl() {
        return getHost() + "/driver/";
    }

    public String getApiV1DriverUrl() {
        return getHost() + "/api/v1/driver/";
    }

    public String getPushHost() {
        return getHost() + "/push";
    }

    public String getOmegaHost() {
        return getHost() + "/omega";
    }

    public String getMasHost() {
        return getHost() + "/mas";
    }
}
