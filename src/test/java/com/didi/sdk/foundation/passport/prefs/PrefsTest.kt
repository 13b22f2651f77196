/*
 * Checks that the preference wrappers read values written straight into their named
 * SharedPreferences files, and that the user id comes from LoginStore rather than from a file.
 */
package com.didi.sdk.foundation.passport.prefs

import android.content.Context
import com.didi.unifylogin.store.LoginStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    @Test
    fun storesReadTheirPreferenceFiles() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so both values are on disk before ImConfigPrefs reads
        // them; driverIdLong parses the stored "42" into 42L.
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit()
            .putString("driver_phone", "13700000000").putString("new_driver_id", "42").commit()
        val im = ImConfigPrefs.getInstance(app)
        assertEquals("13700000000", im.driverPhone)
        assertEquals(42L, im.driverIdLong)
        LoginStore.getInstance().setUserId(7)
        assertEquals("7", im.userId)

        // The Context constructor is reached by reflection and made accessible; the wrapper exists
        // before "driverInfo" is written, yet it still sees the later value.
        val driver = DriverInfoPrefs::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app)
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putString("car_type", "A").commit()
        assertEquals("A", driver.carType)
        driver.clearCache()
        assertEquals("", driver.carType)
    }
}
