/*
 * Builds an alert dialog from a home-centre model, shows it on the activity in front, and returns
 * the dialog or null.
 */
package com.didi.sdk.business.core.home.component.widgets.banner

import android.app.AlertDialog
import android.app.Dialog
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel

/**
 * Shows a home-centre dialog on the current activity.
 */
object HomeCenterDialogBanner {
    /** Shows nothing for a missing model, a model without text, or no activity in the foreground. */
    @JvmStatic
    fun show(model: HomeCenterDialogModel?): Dialog? {
        if (model == null || (model.title.isNullOrEmpty() && model.content.isNullOrEmpty())) return null
        // A finishing activity cannot host a new window, so it counts as no activity.
        val activity = ContextProviderService.getInstance().currentActivity?.takeUnless { it.isFinishing } ?: return null
        // The OK button has no listener; an alert dialog button dismisses the dialog anyway.
        return AlertDialog.Builder(activity)
            .setTitle(model.title)
            .setMessage(model.content)
            .setPositiveButton(R.string.hh_home_dialog_ok, null)
            .show()
    }
}
