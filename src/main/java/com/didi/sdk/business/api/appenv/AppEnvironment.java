/*
 * Declares the service contract for reading host-app context: identity and session values,
 * foreground activities, locale, location, version, debug flag and a loading-dialog factory. The
 * @ServiceInterface marker lets a ServiceLoader locate the implementation, which is how
 * AppEnvironmentProxy obtains one.
 */
package com.didi.sdk.business.api.appenv;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.annotation.ServiceInterface;

@ServiceInterface
public interface AppEnvironment {
    
    Context getContext();
    
    String getToken();
    
    String getChannel();
    
    String getUserId();

    String getLanguage();
    
    String getDeviceId();
    
    int getAppId();
    
    String getSessionId();
    
    Activity getTopActivity();
    Activity getCurrentActivity();
    
    String getAppName();
    
    boolean isDebugMode();
    
    double getLongitude();
    
    double getLatitude();
    
    int getPlatformId();
    
    String getAppVersion();
    
    String getCityName();
    
    String getAddress();
    
    LoadingDialogFactory getLoadingDialogFactory();

    TypeInfo getTypeToken();
}
