/*
 * Tests the shared orientation feed. Adding a listener registers the feed with the sensor manager,
 * and azimuth readings are smoothed before listeners see them. After destroy, the feed is
 * unregistered and getInstance hands out a new instance that registers again.
 */
package com.didi.common.orientation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class OrientationSensorListenerTest {
    @Test
    fun sharedFeedRegistersSmoothsAndComesBackAfterDestroy() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // Adding an orientation sensor to the shadow manager gives the feed a sensor to register
        // with.
        sensors.addSensor(sensor)

        val feed = OrientationSensorListener.getInstance(app)
        val seen = mutableListOf<Float>()
        val callback = OrientationCallback { azimuth, _, _ -> seen.add(azimuth) }
        feed.addListener(callback)
        assertTrue(sensors.hasListener(feed))

        fun event(azimuth: Float) = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(azimuth, 0f, 0f)).build()
        // Events go straight to onSensorChanged, so no real sensor delivery or timing is involved.
        feed.onSensorChanged(event(100f))
        // The second reading is averaged with the first, (100 + 110) / 2, giving the single 105
        // seen.
        feed.onSensorChanged(event(110f))
        // The first reading jumps from 0 by more than 30 and is only taken; the next is averaged.
        assertEquals(listOf(105f), seen)

        feed.destroy()
        assertFalse(sensors.hasListener(feed))
        // Once destroyed, the old instance is not reused; a fresh one comes back and registers
        // when given a listener.
        val again = OrientationSensorListener.getInstance(app)
        assertNotSame(feed, again)
        again.addListener(callback)
        assertTrue(sensors.hasListener(again))
        // Destroying the second feed leaves no listener registered behind this test.
        again.destroy()
    }
}
