/*
 * Pins examples of the two error-code conversions: null, success and unknown inputs, plus known
 * codes taken from the mapping table.
 */
package com.unionpay.tsmservice.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorCodeMapperTest {
    @Test
    fun thirdPartyCodes() {
        assertEquals("20000", ErrorCodeMapper.convertThirdPartyCode(null))
        // 000000 maps to empty, while an unknown code gets a 2 in front.
        assertEquals("", ErrorCodeMapper.convertThirdPartyCode("000000"))
        assertEquals("20044", ErrorCodeMapper.convertThirdPartyCode("third_party_sdk_0002"))
        assertEquals("2abc", ErrorCodeMapper.convertThirdPartyCode("abc"))
    }

    @Test
    fun unionPayCodes() {
        // Empty input gives 00000, 0000 gives empty, and an unknown 000000 gets a 1 prefix, giving
        // 1000000.
        assertEquals("00000", ErrorCodeMapper.convertUnionPayCode(""))
        assertEquals("", ErrorCodeMapper.convertUnionPayCode("0000"))
        assertEquals("00001", ErrorCodeMapper.convertUnionPayCode("10016"))
        assertEquals("00054", ErrorCodeMapper.convertUnionPayCode("10042"))
        assertEquals("1000000", ErrorCodeMapper.convertUnionPayCode("000000"))
    }
}
