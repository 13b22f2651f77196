/*
 * Holds the string constants push code shares: two toggle key names, and two action strings for
 * the push link going online or offline.
 */
package com.didi.sdk.foundation.push

class PushConstants {
    /**
     * Toggle keys are grouped in this nested class, so callers write PushConstants.ApolloToggles
     * plus the key name.
     */
    class ApolloToggles {
        companion object {
            // dipush独立连接数据监控开关
            const val DRIVER_DIPUSH_CONNECT_MONITOR = "kfdriver_dipush_connect_monitor"
            // push连接超时开关
            const val KFDRIVER_PUSH_CONN_TIMEOUT = "kfdriver_sdk_push_conn_timeout"
        }
    }

    companion object {
        /**
         * 透传状态已连接
         */
        const val ACTION_PUSH_CONNECTED = "action_link_state_online"
        /**
         * 透传状态未连接
         */
        const val ACTION_LINK_STATE_OFFLINE = "action_link_state_offline"
    }
}
