/*
 * Pins down which strings contentIllegal rejects: null, empty, and the literal texts "null" and
 * "[]". Other text passes.
 */
package com.didi.sdk.business.core.home.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentCheckTest {
    @Test
    fun illegalContent() {
        listOf(null, "", "null", "[]").forEach { assertTrue(it.contentIllegal()) }
        assertFalse("title".contentIllegal())
    }
}
