/*
 * Implements SettingService by opening the notification settings screen, passing on the context
 * unchanged even when it is null.
 */
package com.peltelin.driver.settings

import android.content.Context
import com.didi.sdk.business.core.setting.api.SettingService

/**
 * The app's settings: the notification settings screen.
 */
class SettingServiceImpl : SettingService {
    override fun openSettings(context: Context?) {
        NotificationSettingsActivity.actionStart(context)
    }
}
