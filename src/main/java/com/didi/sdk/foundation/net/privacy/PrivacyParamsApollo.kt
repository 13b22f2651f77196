/*
 * Reads three integer switches from the toggle named kfdriver_privacy_remove_params and exposes
 * each one as a Boolean. The init block fetches the toggle with ToggleListener attached and loads
 * the values once. Each later change callback reloads all three through refreshConfig, so readers
 * see the most recently loaded values.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle

object PrivacyParamsApollo {

    private const val TAG = "PrivacyParamsApollo"

    /**
     * These hold the raw values as read. Only exactly 1 counts as enabled, so 0, 2 or -1 all read
     * as false.
     */
    private var allowOldPrivacyParamRemove = 0
    private var allowOldPrivacyHeaderRemove = 0
    private var allowNewPrivacy = 0

    init {
        val toggle = ToggleService.getInstance().getToggle("kfdriver_privacy_remove_params", ToggleListener)
        refreshConfig(toggle)
    }

    val isAllowOldPrivacyParamRemove: Boolean
        get() = allowOldPrivacyParamRemove == 1

    val isAllowOldPrivacyHeaderRemove: Boolean
        get() = allowOldPrivacyHeaderRemove == 1

    val isAllowNewPrivacy: Boolean
        get() = allowNewPrivacy == 1

    /**
     * Each key is read with 0 passed as the fallback, so a missing parameter leaves that switch
     * off. The three values are then logged together.
     */
    private fun refreshConfig(toggle: IToggle) {
        allowOldPrivacyParamRemove = toggle.getExperiment()
            .getParam("allow_old_privacy_param_remove", 0)
        allowOldPrivacyHeaderRemove = toggle.getExperiment()
            .getParam("allow_old_privacy_header_remove", 0)
        allowNewPrivacy = toggle.getExperiment()
            .getParam("allow_new_privacy", 0)
        LogService.getInstance()
            .log(TAG, "privacy params remove apollo: allow_old_privacy_param_remove=$allowOldPrivacyParamRemove, allow_old_privacy_header_remove=$allowOldPrivacyHeaderRemove, allow_new_privacy=$allowNewPrivacy")
    }

    private object ToggleListener : ToggleService.OnToggleChangedListener {
        override fun onToggleChanged(toggle: IToggle) {
            refreshConfig(toggle)
        }
    }
}
