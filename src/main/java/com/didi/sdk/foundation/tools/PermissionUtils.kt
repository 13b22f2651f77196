/*
 * Checks whether the CALL_PHONE runtime permission is granted to the app, the permission that
 * placing a call with ACTION_CALL needs.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.app.appContext

/**
 * Runtime permissions the app holds.
 */
object PermissionUtils {
    @JvmStatic
    fun hasCallPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
}
