/*
 * Callback interface whose single onReport hook carries no arguments.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface ReportListener {
    fun onReport()
}
