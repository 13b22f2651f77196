/*
 * Covers three parts of the pay module. Its web-page exports are each called on a fresh Activity
 * and judged by that Activity's result code, result intent and finishing state. The HTTP callback
 * turns a BaseResponse into either a typed success or an Error. The event tracker adds order
 * fields taken from PayParamsStore.
 */
package com.kf.universal.base

import android.app.Activity
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.jsbridge.CallbackFunction
import com.didi.onehybrid.jsbridge.JsInterface
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.google.gson.JsonParser
import com.kf.universal.base.http.callback.PayHttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.hybrid.PayHybridModule
import com.kf.universal.base.tracking.EventKeys
import com.kf.universal.base.tracking.EventTracker
import com.kf.universal.base.tracking.PayParamsStore
import com.kf.universal.open.param.UniversalPayParams
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PayPiecesTest {
    /** Calls a module's export by its exported name, as the web container does for a page. */
    private fun callExport(module: Any, name: String, json: JSONObject) {
        // Exactly one public method must carry a JsInterface annotation with this name, or
        // single() throws; the callback is a no-op because only the Activity result is checked.
        val method = module.javaClass.methods.single { it.getAnnotation(JsInterface::class.java)?.value == name }
        method.invoke(module, json, CallbackFunction { })
    }

    private fun pageOnActivity(): Pair<Activity, PayHybridModule> {
        // Each export gets a new Activity so that a result set by one call does not show up in the
        // next check.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return activity to PayHybridModule(object : HybridableContainer {
            override fun getActivity() = activity
        })
    }

    @Test
    fun payPageExportsHandTheirResultToTheHost() {
        val (coupon, couponModule) = pageOnActivity()
        // Selecting a coupon sets RESULT_OK, copies coupon_id and select_best_combination into the
        // result extras, and finishes the page.
        callExport(couponModule, "selectedCoupon", JSONObject().put("coupon_id", "c9").put("select_best_combination", 1))
        val couponResult = shadowOf(coupon).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(coupon).resultCode)
        assertEquals("c9", couponResult.getStringExtra("para_coupons_select"))
        assertEquals(1, couponResult.getIntExtra("para_select_best_combination", 0))
        assertTrue(coupon.isFinishing)

        val (cancel, cancelModule) = pageOnActivity()
        // Cancelling returns an empty coupon id rather than leaving the extra unset.
        callExport(cancelModule, "cancelSelectedCoupon", JSONObject())
        assertEquals("", shadowOf(cancel).resultIntent.getStringExtra("para_coupons_select"))

        val (deduction, deductionModule) = pageOnActivity()
        // The deduction export passes its whole JSON argument on as a string.
        callExport(deductionModule, "selectDeduction", JSONObject().put("amount", 5))
        assertEquals("""{"amount":5}""", shadowOf(deduction).resultIntent.getStringExtra("param_change_dachejin"))

        val (refresh, refreshModule) = pageOnActivity()
        callExport(refreshModule, "refreshPayInfo", JSONObject())
        assertTrue(shadowOf(refresh).resultIntent.getBooleanExtra("param_refresh_payinfo", false))
    }

    data class Bill(val amount: Int = 0)

    @Test
    fun replyBecomesTypedSuccessOrFailure() {
        val results = mutableListOf<Any>()
        val callback = PayHttpCallback(RuntimeEnvironment.getApplication(), Bill::class.java, object : PayServiceCallback<Bill> {
            override fun onSuccess(response: Bill) { results.add(response) }
            override fun onFail(error: Error) { results.add(error.code to error.msg) }
        })
        /**
         * Sets errno, errmsg and data as parsed JSON; null data leaves the element unset.
         */
        fun reply(errno: Int, errmsg: String?, data: String?) = BaseResponse().apply {
            this.errno = errno
            this.errmsg = errmsg
            this.data = data?.let { JsonParser.parseString(it) }
        }
        /**
         * Errno 0 with data maps the data onto Bill, and errno 0 without data gives a default
         * Bill(0). A nonzero errno passes its code and message to onFail. Data that is an array
         * cannot become a Bill, so like a transport failure it gives code -1 with the fixed
         * network-error message.
         */
        callback.onSuccess(reply(0, null, """{"amount": 3}"""))
        callback.onSuccess(reply(0, null, null))
        callback.onSuccess(reply(1003, "余额不足", null))
        callback.onSuccess(reply(0, null, "[1, 2]"))
        callback.onFailure(IOException("timeout"))
        val failed = -1 to "网络异常，请稍后重试"
        assertEquals(listOf(Bill(3), Bill(0), 1003 to "余额不足", failed, failed), results)
    }

    @Test
    fun payEventsCarryTheOrder() {
        // The tracker reads the current params from PayParamsStore on each call, so clearing them
        // leaves the next event with no attributes.
        PayParamsStore.payParams = UniversalPayParams().apply { bid = 260; oid = "p1"; isPrepay = true; source = 4 }
        EventTracker.trackEvent("pay_sw")
        val attrs = OmegaSDK.getTrackedEvents().last().attrs
        assertEquals(listOf(260, "p1", 1), listOf(EventKeys.ParamKeys.BUSINESS_ID, EventKeys.ParamKeys.ORDER_ID, EventKeys.ParamKeys.SOURCE).map { attrs[it] })
        PayParamsStore.payParams = null
        EventTracker.trackEvent("pay_sw")
        assertTrue(OmegaSDK.getTrackedEvents().last().attrs.isEmpty())
    }
}
