/*
 * Holds the read-only settings for push: the application, the long-connection host, whether the
 * kicked-offline error gets special handling, and an optional callback for notification texts and
 * extra upload parameters. Builder collects these values through chained setters, and build()
 * turns them into a PushConfig. The companion build runs a configuration block on a fresh Builder
 * and then builds it.
 */
package com.didi.sdk.business.api.push

import android.app.Application

class PushConfig(
    val app: Application,
    /**
     * 推送长链地址
     */
    val pushHost: String,
    /**
     * 是否需要特殊处理（你被下线）的相关操作, 默认为false
     */
    val needHandleKickOffError: Boolean,
    /**
     * 添加额外的推送相关配置
     */
    val callback: Callback?
) {

    /**
     * 推送配置的回调接口
     */
    interface Callback {
        /**
         * 提供心跳服务的通知栏文案配置
         */
        fun getNotificationConfigProvider(): NotificationConfigProvider?

        /**
         * 额外的推送请求需要上传的数据
         */
        fun getExtraPushUploadParams(): Map<String, Any?>?
    }

    interface NotificationConfigProvider {
        /**
         * 推送未连接时文案
         */
        fun getPushDisconnectedTitle(): String
        /**
         * 推送链接中文案
         */
        fun getPushConnectingTitle(): String
        /**
         * 推送已连接时文案
         */
        fun getPushConnectedTitle(): String
    }

    class Builder {
        /**
         * Must be set through app() before build(), because reading an uninitialized lateinit
         * property throws UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        /**
         * Stays null unless callback() is called, since that setter accepts only a non-null
         * Callback.
         */
        private var callback: Callback? = null

        /**
         * Each setter stores its value and returns this builder so calls can chain; calling the
         * same setter again keeps the last value.
         */
        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(
                app = app,
                pushHost = pushHost,
                needHandleKickOffError = needHandleKickOffError,
                callback = callback
            )
        }
    }

    companion object {
        inline fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }

}
