/*
 * Looks up fixed values in MapZoomLevels and LevelCodes; keys outside each table, such as 12 and
 * 11 here, return 0 rather than throwing.
 */
package com.didi.sdk.map.common.base.mapsupport

import com.didi.sdk.map.mappoiselect.util.LevelCodes
import org.junit.Assert.assertEquals
import org.junit.Test

class MapLevelTablesTest {
    @Test
    fun lookUps() {
        assertEquals(100, MapZoomLevels.getValueForKey(MapZoomLevels.TYPE_3))
        assertEquals(60, MapZoomLevels.getValueForKey(MapZoomLevels.TYPE_15))
        assertEquals(0, MapZoomLevels.getValueForKey(12))
        assertEquals(95, LevelCodes.getLevelForCode(LevelCodes.CODE_4))
        assertEquals(74, LevelCodes.getLevelForCode(LevelCodes.CODE_10))
        assertEquals(0, LevelCodes.getLevelForCode(11))
    }
}
