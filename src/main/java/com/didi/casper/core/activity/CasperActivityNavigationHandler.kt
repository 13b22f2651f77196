/*
 * Declares navigation and status-bar operations on an Activity, each with a default body: the
 * query returns an empty map and every other method does nothing, so implementations override only
 * the calls they support.
 */
package com.didi.casper.core.activity

import android.app.Activity
import com.didi.casper.core.base.protocol.ResponseCallback

interface CasperActivityNavigationHandler {
    /**
     * 查询 [activity] 的信息，默认返回空 Map
     */
    fun queryInfoForActivity(activity: Activity?): Map<String, Any?> = emptyMap()

    /**
     * 默认不做处理
     */
    fun pop(activity: Activity? = null, options: Map<String, Any?>? = null, callback: ResponseCallback? = null) {
    }

    /**
     * @see pop
     */
    fun setStatusBarBgLightning(activity: Activity?) {
    }

    /**
     * @see pop
     */
    fun push(activity: Activity? = null, options: Map<String, Any?>? = null, callback: ResponseCallback? = null) {
    }

    /**
     * @see pop
     */
    fun popToRoot(activity: Activity? = null, options: Map<String, Any?>? = null, callback: ResponseCallback? = null) {
    }

    /**
     * Also does nothing by default; because activity has a default and style does not, callers
     * leaving out activity must pass style by name.
     */
    fun setStatusBarStyle(activity: Activity? = null, style: String?) {
    }
}
