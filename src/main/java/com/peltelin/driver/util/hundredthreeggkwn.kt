package com.peltelin.driver.util

import android.content.Context

/**
 * System services by name, under the name the map code uses; see [SystemServiceHelper].
 */
object hundredthreeggkwn {
    @JvmStatic
    fun hundredthreehyrgtk(context: Context?, name: String): Any? = SystemServiceHelper.getSystemService(context, name)
}
