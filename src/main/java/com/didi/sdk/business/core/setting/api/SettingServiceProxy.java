/*
 * Singleton front for SettingService. It looks up one implementation through the service loader,
 * once, and forwards openSettings to it. If the lookup returned null, the call does nothing.
 */
package com.didi.sdk.business.core.setting.api;

import android.content.Context;

import com.didichuxing.foundation.service.ServiceLoader;

public final class SettingServiceProxy implements SettingService {

    // Implementation found by the service loader; calls are skipped when there is none.
    private final SettingService delegate = ServiceLoader.load(SettingService.class).get();

    private SettingServiceProxy() {}

    /**
     * The holder class is only initialised on the first getInstance call, which also delays the
     * service lookup. JVM class initialisation makes that happen once and thread-safely.
     */
    private static final class InstanceHolder {
        static final SettingServiceProxy INSTANCE = new SettingServiceProxy();
    }

    public static final SettingServiceProxy getInstance() {
        return SettingServiceProxy.InstanceHolder.INSTANCE;
    }

    @Override
    public final void openSettings(Context context) {
        if (delegate != null) delegate.openSettings(context);
    }
}
