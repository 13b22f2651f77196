/*
 * Supplies camera permission descriptors for three scenes (face verification, H5 photo taking and
 * code scanning), and overrides AbsPermission's hooks for showing a rationale and for handling a
 * grant or a denial. Each getOn… call builds a new anonymous descriptor that asks only for CAMERA,
 * uses request code 3, is not checked when a page starts, and names this class as its checker. The
 * three descriptors differ only in their scene and in whether the request is compulsive. Grants
 * and denials are both reported to PermissionStatistics before the caller's callback hears about
 * them. A denial first shows a dialog that can send the user to the system settings, and one
 * shared instance is reached through get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionStatistics
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.ResourceUtils
import com.didi.sdk.foundation.permission.text.PermissionDefaults

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    /**
     * Face verification is the one scene whose descriptor is not compulsive; its other values
     * match the two remaining scenes.
     */
    override fun getOnFaceVerify(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getDesc(): String {
                return "相机"
            }

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            /**
             * All three scenes return request code 3, so the code alone cannot tell their results
             * apart; only getScene distinguishes them.
             */
            override fun getRequestCode(): Int {
                return 3
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getScene(): Int {
                return SCENE_FACE_VERITY
            }
        }
    }

    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getDesc(): String {
                return "相机"
            }

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getScene(): Int {
                return SCENE_H5_TAKE_PIC
            }
        }
    }

    override fun getOnScanCode(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getDesc(): String {
                return "相机"
            }

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getScene(): Int {
                return SCENE_SCAN_CODE
            }
        }
    }

    // The same camera rationale is shown for every scene, so the permission itself is not consulted.
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showRequestDescDialog(activity, PermissionDefaults.getRequestDescTitle(), PermissionDefaults.getRequestDesc())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The statistic is recorded before the callback runs, and a null callback only skips the
        // notification, not the report.
        PermissionStatistics.getInstance().reportGranted(1, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionStatistics.getInstance().reportDenied(1, permission)
        // onDenied is not sent at once: it fires only if the user picks the not-open button, while
        // the go-open button hands the same callback to gotoPermissionSetting.
        showPermissionDialog(activity, PermissionDefaults.getDialogTitle(), PermissionDefaults.getDialogMessage(), ResourceUtils.getString(R.string.not_open), Runnable { callback?.onDenied(permission) }, ResourceUtils.getString(R.string.go_open), Runnable { gotoPermissionSetting(activity, permission, callback) })
    }

    companion object {
        /**
         * lazy initialises under synchronisation by default, so the single instance is built once,
         * on the first get() call, even across threads.
         */
        private val instance by lazy { CameraPermission() }

        /**
         * These are the values that getScene returns, one distinct value for each scene's
         * descriptor.
         */
        const val SCENE_H5_TAKE_PIC = 0
        const val SCENE_FACE_VERITY = 1
        const val SCENE_SCAN_CODE = 2

        @JvmStatic
        fun get(): CameraPermission {
            return instance
        }
    }
}
