package com.peltelin.driver.smartcall

import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.smartcall.api.SmartCallService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.option.SecurityCallOption
import com.didi.sdk.tools.utils.app.appContext

/**
 * The app's security calls: starts the call to the entity's number through the phone app, and
 * keeps whether a call is being handled (enabled) until [stopSecurityCall].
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
        if (number.isNullOrEmpty()) {
            stopSecurityCall()
            return
        }
        try {
            appContext.startActivity(
                Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: RuntimeException) {
            LogService.getInstance().error("SmartCallService", "security call not started", e)
            stopSecurityCall()
        }
    }

    override fun resolveCallState(bindState: Int?): Int? = bindState

    override fun isSecurityCallEnabled(): Boolean = handling

    override fun setSecurityCallEnabled(enabled: Boolean) {
        handling = enabled
    }
}
