/*
 * Places a security call by handing the number to the phone app with ACTION_CALL, then watches the
 * phone state to notice when that call ends. The handling flag is set only through
 * setSecurityCallEnabled and is cleared by stopSecurityCall, which a call that could not start or
 * a call that has ended brings.
 */
package com.peltelin.driver.smartcall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.smartcall.api.SmartCallService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.option.SecurityCallOption
import com.didi.sdk.tools.utils.app.appContext

/**
 * The app's security calls: starts the call to the entity's number through the phone app, and
 * keeps whether a call is being handled (enabled) until [stopSecurityCall], which the end of the
 * started call (the phone idle again) or a call that could not start brings.
 */
class SmartCallServiceImpl : SmartCallService {
    private var option: SecurityCallOption? = null

    @Volatile
    private var handling = false

    override fun configureSecurityCall(securityCallOption: SecurityCallOption?) {
        option = securityCallOption
    }

    override fun stopSecurityCall() {
        handling = false
    }

    override fun startSecurityCall(securityCallEntity: SecurityCallEntity?) {
        val number = securityCallEntity?.phone
        // A missing entity or an empty number clears handling at once and dials nothing.
        if (number.isNullOrEmpty()) {
            stopSecurityCall()
            return
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the call is started from the app context,
            // not from an activity.
            appContext.startActivity(
                Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Listening starts only after the call intent is sent. Each call gets a new listener,
            // so an earlier call's state does not carry over.
            @Suppress("DEPRECATION")
            telephony().listen(CallEndListener(), PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: RuntimeException) {
            LogService.getInstance().error("SmartCallService", "security call not started", e)
            stopSecurityCall()
        }
    }

    private fun telephony() = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /** Waits for the started call to go on and then end; the state told on registering is still idle. */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    private inner class CallEndListener : PhoneStateListener() {
        private var callOn = false

        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Any state other than idle, ringing or off-hook, marks the call as on. An idle report
            // before that, such as the one sent on registering, is ignored.
            if (state != TelephonyManager.CALL_STATE_IDLE) {
                callOn = true
            } else if (callOn) {
                // Unregisters itself first, so idle states from later calls never reach this
                // listener.
                telephony().listen(this, PhoneStateListener.LISTEN_NONE)
                stopSecurityCall()
            }
        }
    }

    /**
     * Returns the given state unchanged, including null.
     */
    override fun resolveCallState(bindState: Int?): Int? = bindState

    override fun isSecurityCallEnabled(): Boolean = handling

    override fun setSecurityCallEnabled(enabled: Boolean) {
        handling = enabled
    }
}
