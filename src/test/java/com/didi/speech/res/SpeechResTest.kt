/*
 * Checks that resource types fall into the TTS and assistant groups, and that LogUtils prefixes
 * its tags and drops debug lines until debug is switched on.
 */
package com.didi.speech.res

import com.didi.speech.res.consts.SpeechResType
import com.didi.speech.res.utils.LogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SpeechResTest {
    @Test
    fun resTypeGroups() {
        assertTrue(SpeechResType.isTTSRes(SpeechResType.RES_TTS_MODEL_HTS))
        assertFalse(SpeechResType.isTTSRes(SpeechResType.RES_ASSISTANT_WORD))
        assertTrue(SpeechResType.isAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP))
    }

    @Test
    fun logsDebugOnlyWhenEnabled() {
        LogUtils.setTagPrefix("P-")
        // Debug output is dropped before setDebug(true) while the warning goes out, so the "P-T"
        // tag holds only the warning and then the later debug line, in that order.
        LogUtils.d("T", "hidden")
        LogUtils.w("T", "warned")
        LogUtils.setDebug(true)
        LogUtils.d("T", "shown")
        assertEquals(listOf("warned", "shown"), ShadowLog.getLogsForTag("P-T").map { it.msg })
    }
}
