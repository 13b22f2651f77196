/*
 * Holds the one log tag that the assistant window's code shares.
 */
package com.didi.sdk.business.core.assistantwindow.util

/**
 * Log tag of the assistant window.
 */
object AssistantWindowLog {
    const val TAG = "AssistantWindow"
}
