/*
 * Callers fill a Builder's view list through the companion's build block and pass the config to
 * configAccessibility. It marks each view as not important for accessibility and swaps its
 * delegate for a wrapper around a fresh default one.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

object AccessibilityHelper {

    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        if (config.disabledViews.isEmpty()) {
            return
        }
        config.disabledViews.forEach {
            disabledViewAccessibility(it)
        }
    }

    // 禁用View的无障碍能力，该View不会产生无障碍事件，服务应用不会收到，也不会影响到当前界面均无障碍能力评估
    private fun disabledViewAccessibility(view: View) {
        // 设置当前View的无障碍事件不需要上报给服务应用
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // 不需要纳入无障碍能力评估
        view.accessibilityDelegate =
            AccessibilityDelegateWrapper(View.AccessibilityDelegate())
    }

    class AccessibilityConfig private constructor(
        val disabledViews: List<View>,
    ) {

        class Builder {
            /**
             * Defaults to empty, so a build block that never sets it makes configAccessibility
             * return at once.
             */
            var disabledViews: List<View> = emptyList()

            fun build() = AccessibilityConfig(disabledViews)
        }

        companion object {
            inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
        }
    }

}
