/*
 * Handles a rejected ticket by logging a kick-off message and showing the ticket-expired string as
 * a toast.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.NetLog
import com.didi.sdk.foundation.net.R

internal object CommonRequestCallbackLogout {

    /**
     * ticket 校验失败，注销
     */
    fun logoutOnInvalidTicket() {
        NetLog.info("CommonRequestCallback -> logout. (KickOff-invalid ticket)")
        // The string is resolved through NetLog's context.
        NetLog.toast(NetLog.getContext().getString(R.string.driver_sdk_ticket_expired))
    }

}
