/*
 * Checks that BuildProperties.create throws IOException when build.prop is absent from the system
 * root directory; the first assertion confirms it is absent under Robolectric.
 */
package com.didi.sdk.fastframe.view.buildprop

import android.os.Environment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BuildPropertiesTest {
    @Test(expected = IOException::class)
    fun missingBuildPropThrows() {
        assertFalse(File(Environment.getRootDirectory(), "build.prop").exists())
        BuildProperties.create()
    }
}
