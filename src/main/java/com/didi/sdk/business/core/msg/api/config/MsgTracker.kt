package com.didi.sdk.business.core.msg.api.config

/**
 * The message centre's tracking.
 */
interface MsgTracker {
    /** Where the message centre's events go. */
    interface ITrackerDelegate
}
