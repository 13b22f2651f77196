/*
 * Stand-in for the remote-config (Apollo) SDK. The remote service can't be had: toggles come from
 * ToggleCenter's local settings; the setters keep what they are given.
 */
package com.didichuxing.apollo.sdk;

import android.content.Context;

import com.didichuxing.apollo.sdk.delegate.SdkDelegate;
import com.didichuxing.apollo.sdk.observer.ToggleCacheObserver;
import com.didichuxing.apollo.sdk.observer.ToggleUpdateObserver;

public class Apollo {
    static Context context;
    static String namespace;
    static String serverHost;
    static IdProvider uidProvider;
    static IdProvider cityIdProvider;
    static ParamsGetter paramsGetter;
    static SdkDelegate sdkDelegate;
    static boolean started;

    public static void setContext(Context c) { context = c; }

    public static void setNamespace(String ns) { namespace = ns; }

    public static void setServerHost(String host) { serverHost = host; }

    public static void setIdProviders(IdProvider uid, IdProvider cityId) {
        uidProvider = uid;
        cityIdProvider = cityId;
    }

    public static void setParamsGetter(ParamsGetter getter) { paramsGetter = getter; }

    public static void setSdkDelegate(SdkDelegate delegate) { sdkDelegate = delegate; }

    public static void addObserver(ToggleUpdateObserver observer) {
        ToggleCenter.observers.add(observer);
    }

    /** The local toggles are loaded at once, so a cache observer is told right away. */
    public static void addObserver(ToggleCacheObserver observer) {
        observer.onCacheLoaded();
    }

    public static void start() { started = true; }

    public static void stop() { started = false; }

    public static Toggle getToggle(String name) {
        return ToggleCenter.getToggle(name);
    }
}
