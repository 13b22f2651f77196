/*
 * Checks, under Robolectric, three things: how the broad-order cache is recovered when the app
 * comes back to the foreground, how the order-boom manager moves between sub-states as server time
 * passes, and which attributes order events carry. Each recovery test sets remote toggles through
 * ToggleCenter and seeds the broad-order and serving-order caches. It then calls comeToForeground,
 * which moves the app to the background, starts a fresh activity and advances the main looper so
 * the delayed check runs. setUp sends handed-over serving orders into the handled list and marks
 * the driver online. tearDown resets the toggles and goes offline, because these singletons keep
 * their state between tests.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
import android.os.Looper
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.api.serving.constant.ServingOrder
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.business.OrderBoomManager
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didichuxing.apollo.sdk.ToggleCenter
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.OrderInfoProvider
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.util.OrderEventReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * The manager is a process-wide singleton, so its cache carries over from one test to the next
     * unless a test empties it.
     */
    private val manager = BroadOrderManager.getInstance()
    /**
     * Order ids that the serving service passes to the handler installed in setUp, in the order
     * they arrive.
     */
    private val handled = mutableListOf<String>()

    /** A serving order as the serving screens would cache it. */
    private class Order(private val id: String, private val cancelable: Boolean, private val waiting: Boolean) :
        ServingOrder by Proxy.of(ServingOrder::class.java) {
        override fun getOrderId() = id
        override fun isCancelable() = cancelable
        override fun isWaiting() = waiting
        // Fixed to false, so the tests' orders differ only in cancelable and waiting.
        override fun isComplete() = false
        override fun isCancelled() = false
    }

    /**
     * Builds a dynamic proxy for an interface whose every method throws
     * UnsupportedOperationException. Order delegates to it, so a ServingOrder method that Order
     * does not override fails loudly instead of returning a default.
     */
    private object Proxy {
        @Suppress("UNCHECKED_CAST")
        fun <T> of(type: Class<T>): T = java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as T
    }

    @Before
    fun setUp() {
        // Captures each order id the serving service hands over, instead of letting it open
        // serving screens.
        ServingService.getInstance().orderHandler = ServingService.OrderHandler { handled.add(it) }
        // Clears any serving order left by an earlier test, since the service is shared by all
        // tests.
        ServingService.getInstance().orderCache.order = null
        // Online is the default the other tests rely on; offlineKeepsTheBroadOrder switches it off
        // itself.
        OnlineStateBusinessService.getInstance().setOnline(true)
    }

    @After
    fun tearDown() {
        // Empty JSON clears every toggle, so parameters set by one test do not leak into the next.
        ToggleCenter.setToggles("{}")
        OnlineStateBusinessService.getInstance().setOnline(false)
    }

    /** Brings an activity to the foreground and lets the recovery's delayed check run. */
    private fun comeToForeground() {
        // Activities started before are never stopped under Robolectric: the app goes to the background first.
        val stale = Activity()
        // Reports stops for the same stale activity until the service says the app is in the
        // background. The start that follows is then a real background-to-foreground move, however
        // many activities earlier tests left started.
        while (AppStateService.getInstance().isForeground) AppStateService.getInstance().onActivityStopped(stale)
        Robolectric.buildActivity(Activity::class.java).setup()
        // Advances the main looper's clock by one second, so delayed tasks posted by the
        // foreground change run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun cancelableServingOrderGoesToTheServingHandler() {
        // The cache-fix toggle is allowed with this parameter set to 1. The test then expects a
        // waiting, cancelable serving order whose id matches the cached broad order to go to the
        // serving handler, and the broad-order cache to be emptied.
        ToggleCenter.setToggles("""{"kfdriver_broadorder_cache_fix": {"allow": true, "params": {"allow_clear_when_global_push_result": 1}}}""")
        manager.orderCache.put(BroadOrder("s1"))
        ServingService.getInstance().orderCache.order = Order("s1", cancelable = true, waiting = true)
        comeToForeground()
        assertEquals(listOf("s1"), handled)
        // An emptied cache reads back as an order with an empty id, not as null.
        assertEquals("", manager.orderCache.order.orderId)
    }

    @Test
    fun servingOrderInProgressLeavesTheBroadOrderToBeCanceled() {
        // Serving order s2 is not waiting and its id differs from the cached b2, and no toggle is
        // set. Nothing reaches the handler, yet the broad order is still removed.
        ServingService.getInstance().orderCache.order = Order("s2", cancelable = true, waiting = false)
        manager.orderCache.put(BroadOrder("b2"))
        comeToForeground()
        assertEquals(emptyList<String>(), handled)
        assertEquals("", manager.orderCache.order.orderId)
    }

    @Test
    fun expiredBroadOrderIsPostedAsLost() {
        ToggleCenter.setToggles("""{"kfdriver_broadorder_cache_fix": {"allow": true, "params": {"allow_clear_when_memory_expired": 1}}}""")
        // Cached two hours ago, which the test expects to be past the in-memory expiry. b3 is
        // cleared and a strive result for it is stored.
        manager.orderCache.put(BroadOrder("b3", cachedAtMs = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)))
        comeToForeground()
        assertEquals(BroadOrderStriveResult("b3"), manager.orderCache.result)
        assertEquals("", manager.orderCache.order.orderId)

        // A fresh order b4 is also cleared on return, but the stored result is still b3's, so
        // clearing b4 does not write a new result.
        manager.orderCache.put(BroadOrder("b4"))
        comeToForeground()
        assertEquals(BroadOrderStriveResult("b3"), manager.orderCache.result)
        assertEquals("", manager.orderCache.order.orderId)

        // Nothing cached, past the expiry: the last result stays.
        ToggleCenter.setToggles("""{"kfdriver_broadorder_cache_fix": {"allow": true, "params": {"allow_clear_when_memory_expired": 1}},
            "kfdriver_broadorder_cache": {"allow": true, "params": {"cache_expire_time_second": 0}}}""")
        // An expiry of zero seconds plus a 5 ms sleep puts any cached time in the past. With the
        // cache empty, the previous result must not be overwritten.
        Thread.sleep(5)
        comeToForeground()
        assertEquals(BroadOrderStriveResult("b3"), manager.orderCache.result)
    }

    @Test
    fun offlineKeepsTheBroadOrder() {
        // Going offline overrides setUp. Broad order b5 then survives the foreground check, and
        // nothing is passed to the serving handler.
        OnlineStateBusinessService.getInstance().setOnline(false)
        manager.orderCache.put(BroadOrder("b5"))
        comeToForeground()
        assertEquals("b5", manager.orderCache.order.orderId)
        assertEquals(emptyList<String>(), handled)
    }

    @Test
    fun orderBoomStatesAcrossTheWindow() {
        val states = mutableListOf<Int>()
        // Collects every sub-state the manager reports, so the test can check both the latest
        // state and that a repeated refresh adds none.
        val boom = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
            override fun onChanged(state: Int) { states.add(state) }
        })
        val looper = shadowOf(Looper.getMainLooper())
        val time = ConfigService.getInstance().serverConfig
        // Server time is in seconds. At 600 the range 1000 to 2000 starts 400 later, more than the
        // 300 lead given by diff, so the first state is NONE.
        time.setServerTime(600)
        boom.refreshConfig(OrderBoomConf(diff = 300, ranges = listOf(OrderBoomConf.BoomRange(1000, 2000))))
        looper.idle()
        assertEquals(listOf(BusinessSubState.NONE), states)

        // At 700 the range start is exactly 300 away, inside diff, so once the looper runs forward
        // the state becomes ORDER_BOOM_COMING. At 1000 it becomes ORDER_BOOMING, and at 2000, the
        // range end, it returns to NONE.
        time.setServerTime(700)
        looper.idleFor(Duration.ofSeconds(100))
        assertEquals(BusinessSubState.ORDER_BOOM_COMING, states.last())
        time.setServerTime(1000)
        looper.idleFor(Duration.ofSeconds(300))
        assertEquals(BusinessSubState.ORDER_BOOMING, states.last())
        time.setServerTime(2000)
        looper.idleFor(Duration.ofSeconds(1000))
        assertEquals(BusinessSubState.NONE, states.last())
        val seen = states.size

        // Refreshing with an identical config at the same time must report no new state, so the
        // count must not grow.
        boom.refreshConfig(OrderBoomConf(diff = 300, ranges = listOf(OrderBoomConf.BoomRange(1000, 2000))))
        looper.idle()
        assertEquals(seen, states.size)
        // Puts the shared server clock back to the current time for later tests.
        time.setServerTime(System.currentTimeMillis() / 1000)
    }

    @Test
    fun orderEventsCarryTheOrderFacts() {
        // Status 4 and id o7 are expected among the event's attributes, next to the caller's own
        // map entry.
        OrderInfoProvider.setCurrentOrder(NOrderInfo().apply { mOrderId = "o7"; mStatus = 4 })
        OrderEventReporter.report("hh_order_ev", "arrive", mutableMapOf<String, Any>("k" to "v"))
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals("hh_order_ev", event.eventId)
        // The report merges the caller's map, the sub type, the current order's status and id, the
        // app version code and the car level. Here the version code is 1 and the car level is
        // empty.
        assertEquals(listOf("v", "arrive", 4, "o7", 1L, ""),
            listOf("k", "sub_type", "order_status", "order_id", "app_vcode", "car_level").map { event.attrs[it] })

        // With no current order, order_id is the text "null", and sub_type is absent when none is
        // passed.
        OrderInfoProvider.setCurrentOrder(null)
        OrderEventReporter.report("hh_order_ev")
        assertEquals("null", OmegaSDK.getTrackedEvents().last().attrs["order_id"])
        assertNull(OmegaSDK.getTrackedEvents().last().attrs["sub_type"])
    }
}
