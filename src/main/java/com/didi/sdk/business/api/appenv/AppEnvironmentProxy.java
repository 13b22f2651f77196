/*
 * A lazily created singleton that forwards every AppEnvironment call to one implementation
 * obtained from ServiceLoader when the instance is built. When no implementation was loaded, each
 * method returns a fixed default instead of throwing: null for objects, 0 for numbers and false
 * for the debug flag. Callers should use getInstance rather than looking up the service
 * themselves.
 */
package com.didi.sdk.business.api.appenv;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.ServiceLoader;

public final class AppEnvironmentProxy implements AppEnvironment {
    
    public static final AppEnvironmentProxy getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Assigned once in the constructor and never replaced, so each method checks it for null
     * before forwarding.
     */
    private final AppEnvironment delegate;

    private AppEnvironmentProxy() {
        // Runs once, when Holder is first initialised, so an implementation registered after that
        // first getInstance call is never picked up.
        this.delegate = ServiceLoader.load(AppEnvironment.class).get();
    }
    
    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }
    
    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }
    
    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final String getUserId() {
        return delegate != null ? delegate.getUserId() : null;
    }

    @Override
    public final String getLanguage() {
        return delegate != null ? delegate.getLanguage() : null;
    }
    
    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final int getAppId() {
        // The fallback 0 cannot be told apart from a real app id of 0.
        return delegate != null ? delegate.getAppId() : 0;
    }
    
    @Override
    public final String getSessionId() {
        return delegate != null ? delegate.getSessionId() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }

    @Override
    public final String getAppName() {
        return delegate != null ? delegate.getAppName() : null;
    }

    @Override
    public final boolean isDebugMode() {
        // Short-circuits to false without calling into a missing delegate.
        return delegate != null && delegate.isDebugMode();
    }

    @Override
    public final double getLongitude() {
        // With no delegate, longitude and latitude both fall back to 0, which reads as the point
        // 0,0 rather than as "no location".
        return delegate != null ? delegate.getLongitude() : 0d;
    }

    @Override
    public final double getLatitude() {
        return delegate != null ? delegate.getLatitude() : 0d;
    }

    @Override
    public final int getPlatformId() {
        return delegate != null ? delegate.getPlatformId() : 0;
    }

    @Override
    public final String getAppVersion() {
        return delegate != null ? delegate.getAppVersion() : null;
    }

    @Override
    public final String getCityName() {
        return delegate != null ? delegate.getCityName() : null;
    }

    @Override
    public final String getAddress() {
        return delegate != null ? delegate.getAddress() : null;
    }

    @Override
    public final LoadingDialogFactory getLoadingDialogFactory() {
        return delegate != null ? delegate.getLoadingDialogFactory() : null;
    }

    @Override
    public final TypeInfo getTypeToken() {
        return delegate != null ? delegate.getTypeToken() : null;
    }

    /**
     * The JVM initialises this nested class only on the first read of INSTANCE, and class
     * initialisation runs once under a lock, so getInstance creates exactly one proxy even across
     * threads.
     */
    private static final class Holder {
        static final AppEnvironmentProxy INSTANCE = new AppEnvironmentProxy();
    }
}
