/*
 * Drives LoginHelper in three ways: it opens the sign-in screen with no Activity, opens it for a
 * result from an Activity, and saves a phone number into LoginStore only when the number is not
 * empty.
 */
package com.didi.sdk.foundation.passport.sdk.login

import android.app.Activity
import android.content.Intent
import com.didi.unifylogin.entrance.OneLoginActivity
import com.didi.unifylogin.store.LoginStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in helpers, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginHelperTest {
    @Test
    fun signInScreensOpenFromTheAppOrAnActivity() {
        val app = RuntimeEnvironment.getApplication()
        // With a null Activity the screen is started from the application, so the intent must
        // carry FLAG_ACTIVITY_NEW_TASK; the masked comparison below isolates that flag from any
        // others.
        LoginHelper.startLogin(null)
        val fromApp = shadowOf(app).nextStartedActivity
        assertEquals(LoginHelper.getLoginActivityName(), fromApp.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The request code 7 must come back unchanged, and EXTRA_MODE on the intent is set to
        // "login".
        LoginHelper.startLoginForResult(activity, 7)
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(7, forResult.requestCode)
        assertEquals("login", forResult.intent.getStringExtra(OneLoginActivity.EXTRA_MODE))
    }

    @Test
    fun emptyPhoneIsNotSaved() {
        LoginHelper.setPhoneIfValid("13600000000")
        LoginHelper.setPhoneIfValid("")
        assertEquals("13600000000", LoginStore.getInstance().phone)
    }
}
