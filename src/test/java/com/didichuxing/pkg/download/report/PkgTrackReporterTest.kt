/*
 * Initialises PkgDownload with a provider, then checks that TrackReporter adds the provider's
 * environment to its extra map and to the engine start and end events it tracks.
 */
package com.didichuxing.pkg.download.report

import android.app.Application
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.core.PkgDownload
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PkgTrackReporterTest {
    @Test
    fun engineStagesTrackedWithTheProvidersEnvironment() {
        // init must come before any TrackReporter call, because the o_xenv value "pre" checked
        // below is taken from this provider.
        PkgDownload.getInstance().init(object : PkgDownloadProvider {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun getLogger() = object : Logger {}
            override fun getHttpAdapter(): IHttpAdapter? = null
            override fun getCityId() = "1"
            override fun getToken() = "t"
            override fun getUpdateHost() = "http://127.0.0.1"
            override fun pollInterval() = 60
            override fun getXenv() = "pre"
        })
        assertEquals(mapOf("o_pkgtype" to "zip", "o_xenv" to "pre"), TrackReporter.getExtraMap("zip"))
        // An empty package type leaves o_pkgtype out instead of writing an empty value.
        assertEquals(mapOf("o_xenv" to "pre"), TrackReporter.getExtraMap(""))

        // Tracking with an empty version leaves module_version out of the start event. The start
        // event gets type Offline and sdk version 1.7.0, and both events carry o_xenv.
        val tracker = TrackReporter.track("home", "", null)
        TrackReporter.trackNoPkgCommonEngineStart(tracker, EngineItem.CommonIndicator.DOWNLOAD)
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, EngineItem.CommonIndicator.DOWNLOAD, false, "timeout", 7)
        // The two events are the last two tracked, with the start event first.
        val (start, end) = OmegaSDK.getTrackedEvents().takeLast(2)
        assertEquals("tech_engine_start", start.eventId)
        assertEquals(listOf("Offline", "1.7.0", "home", "pre"), listOf("type", "sdk_version", "module_name", "o_xenv").map { start.attrs[it] })
        assertFalse("module_version" in start.attrs)
        assertEquals("pre", end.attrs["o_xenv"])
    }
}
