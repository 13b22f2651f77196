/*
 * Handles a pushed security-call message. Without call permission, it reports a no-permission
 * status through SmartCallingBiz. With permission, it starts the security call only when the
 * proxy's enabled flag is off. A message without a body is ignored.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallServiceProxy
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtils

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {
    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        // A null body returns at once, with no status report.
        val body: SecurityCallEntity = dmcMsg.body ?: return
        if (!PermissionUtils.hasCallPermission()) {
            //无通话权限，上报
            SmartCallingBiz.uploadCallStatus(
                body.phoneId,
                body.phoneType,
                CallStatus.Status.NO_PERMISSION.value,
                body.oid,
                null
            )
        } else {
            // If the flag is already on, the message is skipped, so repeated pushes do not restart
            // the call.
            if (SmartCallServiceProxy.getInstance().isSecurityCallEnabled()) {
                //do nothing
            } else {
                // The flag is set before starting, so a later message takes the do-nothing branch
                // above.
                SmartCallServiceProxy.getInstance().setSecurityCallEnabled(true)
                SmartCallServiceProxy.getInstance().startSecurityCall(body)
            }
        }

    }

    /**
     * Only pushes of this single message type reach onReceived.
     */
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }
}
