/*
 * Covers the GeoUtils distance and point-comparison helpers, plus the box-overlap and ordering
 * rules of PoiCandidate.
 */
package com.didi.sdk.map.mappoiselect

import com.didi.common.map.model.LatLng
import com.didi.sdk.map.mappoiselect.poisort.PoiCandidate
import com.didi.sdk.map.mappoiselect.poisort.PoiLocation
import com.didi.sdk.map.mappoiselect.util.GeoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapGeometryTest {
    @Test
    fun distancesAndNearness() {
        // One degree of latitude: 6370693.5 m x 0.01745329252 rad = 111189.6 m.
        assertEquals(111_189.6, GeoUtils.calculateDistance(120.0, 30.0, 120.0, 31.0), 0.5)
        // One degree of longitude on the equator is the same arc.
        assertEquals(111_189.6, GeoUtils.calculateDistance(0.0, 0.0, 1.0, 0.0), 0.5)
        // calculateDistance takes longitude before latitude, as the equator case shows by moving
        // only its first argument; two identical points give zero.
        assertEquals(0.0, GeoUtils.calculateDistance(120.0, 30.0, 120.0, 30.0), 1e-6)
        // LatLng takes latitude first. Shifting both coordinates by 0.000005 degrees is about 0.56
        // m north and 0.48 m east, which counts as near; 0.0001 degrees of latitude, about 11 m,
        // does not.
        assertTrue(GeoUtils.isNearby(LatLng(30.0, 120.0), LatLng(30.000005, 120.000005)))
        assertFalse(GeoUtils.isNearby(LatLng(30.0, 120.0), LatLng(30.0001, 120.0)))
        assertTrue(GeoUtils.isSameLatLng(LatLng(1.5, 2.5), LatLng(1.5, 2.5)))
        // A null second point does not match.
        assertFalse(GeoUtils.isSameLatLng(LatLng(1.5, 2.5), null))
    }

    @Test
    fun candidatesOverlapByTheirBoxes() {
        // Boxes 2 wide and 2 high: centres 1.5 apart overlap (1.5 - 2 < 0), 3 apart do not.
        val a = PoiCandidate(PoiLocation(0.0, 0.0, 2.0, 2.0))
        val near = PoiCandidate(PoiLocation(1.5, 1.5, 2.0, 2.0))
        val far = PoiCandidate(PoiLocation(3.0, 0.0, 2.0, 2.0))
        assertTrue(a.intersects(near))
        assertFalse(a.intersects(far))
        // overlaps also tries the other box shifted left by this box's width: |0 - (3 - 2)| - 2 < 0.
        assertTrue(a.overlaps(far))
        assertFalse(a.overlaps(PoiCandidate(PoiLocation(5.0, 0.0, 2.0, 2.0))))
        // Within a margin of 0.6: x gap 3 - 2 - 1.2 < 0 and y gap 0 - 2 - 1.2 < 0.
        assertTrue(a.overlapsWithin(far, 0.6))
        assertFalse(a.overlapsWithin(far, 0.4))
        // Along the expected order x rises 0, 1.5, 3, whatever order the list started in.
        assertEquals(listOf(a, near, far), listOf(far, a, near).sorted())
    }
}
