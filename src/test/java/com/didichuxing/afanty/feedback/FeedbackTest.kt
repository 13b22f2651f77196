/*
 * Checks how JsonConverter handles null, empty and nested maps, and that FeedbackDir creates a
 * feedback folder under the app cache directory.
 */
package com.didichuxing.afanty.feedback

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun jsonConverterKeepsSupportedValues() {
        assertEquals("", JsonConverter.toJsonString(null))
        assertEquals("{}", JsonConverter.toJsonString(emptyMap()))
        val json = JSONObject(
            JsonConverter.toJsonString(
                mapOf("s" to "x", "n" to 3, "flag" to true, "m" to mapOf("l" to listOf(1, "y", false, 2.5)))
            )
        )
        assertEquals("x", json.getString("s"))
        assertEquals(3, json.getInt("n"))
        // Booleans are dropped both as map values and inside lists, while strings, numbers and
        // nested maps and lists are kept in their order.
        assertTrue(!json.has("flag"))
        assertEquals("[1,\"y\",2.5]", json.getJSONObject("m").getJSONArray("l").toString())
    }

    @Test
    fun feedbackDirUnderCache() {
        val context = RuntimeEnvironment.getApplication()
        // init must run first; afterwards the folder exists on disk at that path.
        FeedbackDir.init(context)
        assertEquals(File(context.cacheDir, "feedback"), FeedbackDir.getFeedbackDir())
        assertTrue(FeedbackDir.getFeedbackDir().isDirectory)
    }
}
