/*
 * Builds PTracker objects and extra-field maps for offline-package tracking events. Every map gets
 * o_xenv, read from the PkgDownload singleton at call time. track() fills a TrackInfo whose
 * optional fields are set only when non-empty. The two NoPkg helpers pass a map that holds only
 * o_xenv to the engine start and end events.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.PkgDownload

internal object TrackReporter {

    /**
     * Example: getExtraMap("") yields only o_xenv, while getExtraMap("h5") also adds
     * o_pkgtype="h5".
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extra = HashMap<String, Any>()
        // The explicit null check smart-casts pkgType to String so it can go into the non-null
        // map.
        if (pkgType != null && !TextUtils.isEmpty(pkgType)) {
            extra["o_pkgtype"] = pkgType
        }
        extra["o_xenv"] = PkgDownload.getInstance().xenv
        return extra
    }

    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val item = TrackInfo()
        item.type = "Offline"
        // The SDK version is a fixed literal, so it must be edited here on each release.
        item.sdkVersion = "1.7.0"
        if (moduleName != null && !TextUtils.isEmpty(moduleName)) {
            item.moduleName = moduleName
        }
        if (moduleVersion != null && !TextUtils.isEmpty(moduleVersion)) {
            item.moduleVersion = moduleVersion
        }
        if (resource != null && !TextUtils.isEmpty(resource)) {
            item.resource = resource
        }
        return PTracker(item)
    }


    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extra = HashMap<String, Any>()
        extra["o_xenv"] = PkgDownload.getInstance().xenv
        track.trackCommonEngineStart(indicator, extra)
    }

    /**
     * errorMsg and errorCode default to empty and zero, so a success call can leave them out.
     */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean,
        errorMsg: String = "", errorCode: Int = 0
    ) {
        val extra = HashMap<String, Any>()
        extra["o_xenv"] = PkgDownload.getInstance().xenv
        track.trackCommonEngineEnd(indicator, success, errorMsg, errorCode, extra)
    }
}
