/*
 * Shows whether notifications are enabled for the app and lets the user request the permission.
 * onStart re-reads the state each time the screen becomes visible, so a change made in system
 * settings shows on return. Tapping the title view asks NotificationUtil for the permission, with
 * a toast in its callback.
 */
package com.peltelin.driver.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

class NotificationSettingsActivity : BaseRawActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun actionStart(context: Context?) {
            // A null context falls back to the application context.
            val ctx: Context = context ?: ContextProviderService.getInstance().appContext
            val intent = Intent(ctx, NotificationSettingsActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (ctx !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBarConfig = BaseRawActivity.TitleBarConfig.Builder().setTitleBarEnabled(true).build()
        setContentView(R.layout.activity_notification_settings)
        // The back action simply finishes the activity.
        titleBar.setTitleHasBack(getString(R.string.notification_msg)) { finish() }

        findViewById<KfTextView>(R.id.titleView).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        refreshView(NotificationUtil.isNotificationEnabled())
    }

    /**
     * Both the status and the description switch together, so the two texts never disagree.
     */
    private fun refreshView(isAllow: Boolean) {
        if (isAllow) {
            findViewById<KfTextView>(R.id.statusView).setText(R.string.opened_already)
            findViewById<KfTextView>(R.id.descView).setText(R.string.notification_allow_tips)
        } else {
            findViewById<KfTextView>(R.id.statusView).setText(R.string.closed_already)
            findViewById<KfTextView>(R.id.descView).setText(R.string.notification_disallow_tips)
        }
    }

    /**
     * The View argument is ignored, and only titleView registers this listener.
     */
    override fun onClick(v: View?) {
        NotificationUtil.requestNotificationPermission(this) {
            ToastUtil.getInstance().showToast(this, getString(R.string.notification_msg))
        }
    }
}
