/*
 * setupAppContext must run before appContext or appResource is read; reading either earlier
 * throws.
 */
package com.didi.sdk.tools.utils.app

import android.content.Context
import android.content.res.Resources

lateinit var appContext: Context
lateinit var appResource: Resources

fun setupAppContext(context: Context) {
    appContext = context
    appResource = context.resources
}
