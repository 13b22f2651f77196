package com.peltelin.driver.app

import org.robolectric.RuntimeEnvironment
import com.didi.sdk.tools.utils.app.appContext
import com.didi.sdk.tools.utils.app.appResource
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
/** Also the README's start command: it boots the app as the host does. */
class DriverApplicationTest {
    @Test
    fun bootSetsAppContextAndPackageFacts() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DriverApplication)
        assertSame(app, appContext)
        assertEquals("司机", appResource.getString(R.string.app_name))
        assertEquals(1L, AppInstance.getInstance().getVersionCode())
        assertEquals(false, AppEnv.isDebug())
        println("Started ${app.javaClass.name}, version ${AppInstance.getInstance().getVersionCode()}")
    }
}
