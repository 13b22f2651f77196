/*
 * Service interface with a single method that opens settings from a given Context. Implementations
 * are found through the service loader.
 */
package com.didi.sdk.business.core.setting.api;

import android.content.Context;

import com.didichuxing.foundation.service.annotation.ServiceInterface;

@ServiceInterface
public interface SettingService {

    void openSettings(Context context);
}
