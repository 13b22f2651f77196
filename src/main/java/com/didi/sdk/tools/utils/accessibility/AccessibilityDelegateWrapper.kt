/*
 * Hides a view from accessibility services while still letting the wrapped delegate fill in the
 * node's details.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Wraps a delegate so that its view sends no accessibility events and reports itself as not
 * important for accessibility.
 */
class AccessibilityDelegateWrapper(private val delegate: View.AccessibilityDelegate) : View.AccessibilityDelegate() {
    /**
     * Drops every event without passing it to the wrapped delegate.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int) {}

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        // The delegate runs first, so the flag set on the next line always wins over anything the
        // delegate set.
        delegate.onInitializeAccessibilityNodeInfo(host, info)
        info.isImportantForAccessibility = false
    }
}
