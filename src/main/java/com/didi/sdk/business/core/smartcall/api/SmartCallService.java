/*
 * Service interface for security calls. Callers configure it with an option, start it with an
 * entity, and stop it. It also maps a bind state to a call state and reads or sets an enabled
 * flag.
 */
package com.didi.sdk.business.core.smartcall.api;

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.business.core.smartcall.api.option.SecurityCallOption;
import com.didichuxing.foundation.service.annotation.ServiceInterface;

@ServiceInterface
public interface SmartCallService {

    void configureSecurityCall(SecurityCallOption securityCallOption);

    void stopSecurityCall();

    void startSecurityCall(SecurityCallEntity securityCallEntity);

    /**
     * Integer rather than int is used in both directions, so null can be passed in and returned.
     */
    Integer resolveCallState(Integer bindState);

    boolean isSecurityCallEnabled();

    void setSecurityCallEnabled(boolean enabled);
}
