/*
 * Singleton front for SmartCallService. One implementation is looked up through the service loader
 * when the instance is created, and every call is forwarded to it. With no implementation, the
 * void calls do nothing and the queries return neutral defaults.
 */
package com.didi.sdk.business.core.smartcall.api;

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.business.core.smartcall.api.option.SecurityCallOption;
import com.didichuxing.foundation.service.ServiceLoader;

public final class SmartCallServiceProxy implements SmartCallService {

    // Implementation found by the service loader; calls are skipped when there is none.
    private final SmartCallService delegate = ServiceLoader.load(SmartCallService.class).get();

    private SmartCallServiceProxy() {}

    /**
     * The holder class delays creating the instance, and running the service lookup, until the
     * first getInstance call. JVM class initialisation makes that happen only once.
     */
    private static final class InstanceHolder {
        static final SmartCallServiceProxy INSTANCE = new SmartCallServiceProxy();
    }

    public static final SmartCallServiceProxy getInstance() {
        return SmartCallServiceProxy.InstanceHolder.INSTANCE;
    }

    @Override
    public final void configureSecurityCall(SecurityCallOption securityCallOption) {
        if (delegate != null) delegate.configureSecurityCall(securityCallOption);
    }

    @Override
    public final void stopSecurityCall() {
        if (delegate != null) delegate.stopSecurityCall();
    }

    @Override
    public final void startSecurityCall(SecurityCallEntity securityCallEntity) {
        if (delegate != null) delegate.startSecurityCall(securityCallEntity);
    }

    @Override
    public final Integer resolveCallState(Integer bindState) {
        // With no implementation this returns null, not a state, so callers must handle null.
        return delegate != null ? delegate.resolveCallState(bindState) : null;
    }

    @Override
    public final boolean isSecurityCallEnabled() {
        // Without an implementation, security calls are reported as disabled.
        return delegate != null ? delegate.isSecurityCallEnabled() : false;
    }

    @Override
    public final void setSecurityCallEnabled(boolean enabled) {
        if (delegate != null) delegate.setSecurityCallEnabled(enabled);
    }
}
