/*
 * Bundles the application, dialog style and optional callback used for dialogs; instances are
 * usually made through the companion build, which creates a Builder, runs the caller's block on
 * it, then builds.
 */
package com.didi.sdk.business.api.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    val dialogStyle: Int,
    val callback: Callback?,
) {
    /**
     * Receives button scheme clicks together with the hosting activity, and dialog action
     * notifications as a parameter map.
     */
    interface Callback {

        fun handleButtonSchemeClick(
            activity: Activity,
            buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo,
        )

        fun notifyDialogAction(
            params: Map<String, Any?>,
        )
    }

    class Builder {
        private lateinit var app: Application
        /**
         * A dialogStyle of HH and a null callback are used unless the setters are called.
         */
        private var dialogStyle: Int = DialogStyle.HH
        private var callback: Callback? = null

        fun app(app: Application) = apply { this.app = app }
        fun dialogStyle(dialogStyle: Int) =
            apply { this.dialogStyle = dialogStyle }

        fun callback(callback: Callback) = apply { this.callback = callback }

        /**
         * Reading the lateinit app throws UninitializedPropertyAccessException if app() was never
         * called, so app must be set before build.
         */
        fun build() =
            DialogConfig(app, dialogStyle, callback)

    }

    companion object {
        inline fun build(block: Builder.() -> Unit): DialogConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
