/*
 * Builds tracking events and sends them through OmegaSDK.trackEvent, each under its own event
 * name. Every map carries a fixed sdk_ver string and the device model from DeviceCollector. The
 * type/msg reports add the caller's text, and reportHookError adds an allow flag. Two of the
 * reports are each gated by a boolean read and written through HustleWorkUtils, so each fires at
 * most once while its flag stays set. Because the flag is written only after trackEvent returns, a
 * call that throws leaves it unset and the next call tries again.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceCollector

import java.util.HashMap

class ReportUtils {
    companion object {


        private const val HOOK_IO_THREAD_ERROR_EVENT = "tech_hook_io_thread_error"
        private const val HOOK_IO_THREAD_INIT_ERROR_EVENT = "tech_hook_io_thread_init_error"
        private const val HOOK_IO_THREAD_MSG_EVENT = "tech_hook_io_thread_msg"
        private const val THREAD_SUSPEND_ABORT_HOOK_EVENT = "tech_thread_suspend_abort_hook"

        /**
         * The codes are strings, not ints, to match the String type parameter of the report
         * methods.
         */
        const val TYPE_ABORT_HOOK_TIME_OUT = "0"//等待超时
        const val TYPE_ABORT_HOOK_ERROR = "1"
        const val TYPE_ABORT_HOOK_INIT = "3"

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String,msg:String) {

            val commitMap = HashMap<String, Any>()
            commitMap["type"] = type
            commitMap["msg"] = msg
            commitMap["sdk_ver"] = "0.1.9"
            commitMap["model"] = DeviceCollector.getModel()
            OmegaSDK.trackEvent(
                THREAD_SUSPEND_ABORT_HOOK_EVENT, commitMap
            )
        }


        @JvmStatic
        fun reportInitError() {
            // Report only once per install
            if (HustleWorkUtils.getInstance().getBoolean("is_init_reported", false)) {
                return
            }
            val commitMap = HashMap<String, Any>()
            commitMap["sdk_ver"] = "0.1.9"
            commitMap["model"] = DeviceCollector.getModel()
            OmegaSDK.trackEvent(
                HOOK_IO_THREAD_INIT_ERROR_EVENT, commitMap
            )
            // Written after tracking, so this flag records a sent event and not just an attempt.
            HustleWorkUtils.getInstance().putBoolean("is_init_reported", true)
        }

        /**
         * Receivers see only these strings, so changing a value changes what earlier and later
         * reports mean.
         */
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "0"
        const val TYPE_TI_HOOK_NO_START_ERROR = "2"
        const val TYPE_TI_HOOK_START_ERROR = "1"
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "3"
        const val TYPE_TI_HOOK_INIT_CHECK = "4"
        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            val commitMap = HashMap<String, Any>()
            commitMap["type"] = type
            commitMap["msg"] = msg
            commitMap["sdk_ver"] = "0.1.9"
            commitMap["model"] = DeviceCollector.getModel()
            OmegaSDK.trackEvent(HOOK_IO_THREAD_MSG_EVENT, commitMap)
        }


        @JvmStatic
        fun reportHookError(allow: Boolean) {
            // Report only once per install
            if (HustleWorkUtils.getInstance().getBoolean("is_reported", false)) {
                return
            }
            val commitMap = HashMap<String, Any>()
            commitMap["allow"] = allow
            commitMap["sdk_ver"] = "0.1.9"
            commitMap["model"] = DeviceCollector.getModel()
            OmegaSDK.trackEvent(
                HOOK_IO_THREAD_ERROR_EVENT, commitMap
            )
            HustleWorkUtils.getInstance().putBoolean("is_reported", true)
        }
    }


}
