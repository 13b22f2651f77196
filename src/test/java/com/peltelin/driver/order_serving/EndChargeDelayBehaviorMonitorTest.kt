/*
 * Tests the end-charge delay monitor by placing the driver's last known GPS fix north of a
 * destination at 30.0, 120.0, building a monitor for an order with newInstance, and collecting the
 * behavior codes it broadcasts into a list. setUp grants fine location, installs the policy toggle
 * and registers the receiver. tearDown posts the serving-screen-finished action to stop running
 * monitors, then unregisters the receiver and empties the toggles. Stay timeouts are driven by
 * advancing ShadowSystemClock, but ticks still need real waiting, through awaitBehaviors or
 * afterATick.
 */
package com.peltelin.driver.order_serving

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.didi.sdk.foundation.tools.LocalBroadcaster
import com.didichuxing.apollo.sdk.ToggleCenter
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor
import com.peltelin.driver.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The monitor's ticks run every 3 s of real time, so each case waits for one or more. */
@RunWith(RobolectricTestRunner::class)
class EndChargeDelayBehaviorMonitorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the receiver in broadcast order and read by the assertions.
     */
    private val behaviors = mutableListOf<Int>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without the behavior extra is recorded as 0.
            behaviors.add(intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0))
        }
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The 61 s clock advance in lingeringNearTheDestinationTimesOut is one second past the
        // stay_x of 60 set here.
        ToggleCenter.setToggles("""{"hh_driver_going_endcharge_policy": {"allow": true, "params": {"distance_a": 500, "distance_b": 200, "stay_x": 60}}}""")
        LocalBroadcaster.register(receiver, EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT)
    }

    @After
    fun tearDown() {
        // Leaving the serving screen stops every monitor, so none ticks into a later test.
        LocalBroadcaster.post("action_order_serving_activity_finished")
        // Runs the main looper so the posted finish is handled before the receiver is removed.
        shadowOf(Looper.getMainLooper()).idle()
        LocalBroadcaster.unregister(receiver)
        // Empties the toggles so no later test inherits the policy.
        ToggleCenter.setToggles("{}")
    }

    /** The driver at lat 30.0 + dLat, lng 120.0 (0.001 degree of latitude is about 111 m). */
    private fun driverAt(dLat: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.0 + dLat
            longitude = 120.0
            time = System.currentTimeMillis()
        }
        // Each call replaces the GPS last known location, so moving the driver mid-test is just
        // another call.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun order(id: String) = NOrderInfo().apply {
        // Each case uses its own id, because newInstance refuses a second monitor for an id it
        // already gave one to.
        mOrderId = id
        // The destination equals driverAt's base point, so dLat alone sets the distance; for
        // example, 0.003 is about 333 m.
        mToLat = 30.0
        mToLng = 120.0
        // With this flag false, newInstance gives null, as noMonitorWhenOffFarOrTooDistant checks.
        mEndChargeMonitor = true
    }

    /** Waits, running the main looper, until [count] behaviors have been broadcast. */
    private fun awaitBehaviors(count: Int) = waitFor("$count behaviors") { behaviors.size >= count }

    /** Lets more than one tick pass, for checks that nothing was broadcast. */
    private fun afterATick() {
        // 4.5 s covers one 3 s tick with slack, and the idle then delivers anything that tick
        // broadcast.
        Thread.sleep(4_500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lingeringNearTheDestinationTimesOut() {
        driverAt(0.001)
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order("e1"), 300)!!
        // A second monitor for the same order id is refused while the first exists.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e1"), 300))
        monitor.start()
        // The clock moves to one second past the stay, with the driver about 111 m from the
        // destination.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        awaitBehaviors(1)
        assertEquals(listOf(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE), behaviors)
    }

    @Test
    fun movingAwayTimesOutAndEndChargeStops() {
        driverAt(0.001)
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order("e2"), 300)!!
        monitor.start()
        // The driver moves to about 333 m before any clock advance; the away behavior still
        // arrives on a tick.
        driverAt(0.003)
        awaitBehaviors(1)
        assertEquals(listOf(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE), behaviors)

        // e2's single broadcast stays in the list; this half checks that an end-charge success for
        // e3 stops e3's monitor.
        driverAt(0.001)
        val stopped = EndChargeDelayBehaviorMonitor.newInstance(order("e3"), 300)!!
        stopped.start()
        // The order id travels in params_oid, and this post names e3.
        LocalBroadcaster.post("action_end_charge_success") { it.putExtra("params_oid", "e3") }
        shadowOf(Looper.getMainLooper()).idle()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        afterATick()
        // The count stays at e2's single broadcast, so e3 sent no timeout even after the stay had
        // passed.
        assertEquals(1, behaviors.size)
    }

    @Test
    fun noMonitorWhenOffFarOrTooDistant() {
        // With the driver about 333 m away and an argument of 300, no monitor is made.
        driverAt(0.003)
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e4"), 300))
        driverAt(0.0)
        // At the destination itself, 600 gives no monitor, while 100 and 300 give one elsewhere in
        // these tests.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e5"), 600))
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e6").apply { mEndChargeMonitor = false }, 100))
        // With the policy toggle gone, there is no monitor even for 100.
        ToggleCenter.setToggles("{}")
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e7"), 100))
        ToggleCenter.setToggles("""{"hh_driver_going_endcharge_policy": {"allow": true}}""")
        // A toggle that is allowed but has no params is still enough for a monitor at the
        // destination with 100.
        assertNotNull(EndChargeDelayBehaviorMonitor.newInstance(order("e8"), 100))
    }
}
