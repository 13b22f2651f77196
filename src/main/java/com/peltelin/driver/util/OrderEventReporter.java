/*
 * Sends named tracking events after attaching shared order and app fields. Every report overload
 * ends in the three-argument version, which replaces a null map with a new HashMap.
 * addCommonParams adds car_level, order_status, order_id and app_vcode only when the caller has
 * not already set them, so caller values win.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.CarInfoProvider;
import com.didi.sdk.business.api.TrackService;
import com.peltelin.driver.app.AppInstance;
import com.peltelin.driver.order_serving.OrderInfoProvider;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.HashMap;
import java.util.Map;

public final class OrderEventReporter {
    private OrderEventReporter() {

    }

    public static void report(String eventName) {
        report(eventName, null);
    }

    public static void report(String eventName, Map<String, Object> params) {
        report(eventName, null, params);
    }

    /**
     * A non-null params map is filled in place and passed on, so the caller's map gains the common
     * keys.
     */
    public static void report(String eventName, String subType, Map<String, Object> params) {
        Map<String, Object> reportParams;
        if (params != null) {
            reportParams = addCommonParams(params);
            TrackService.getInstance().trackEvent(eventName, subType, reportParams);
        } else {
            reportParams = addCommonParams(new HashMap<>());
            TrackService.getInstance().trackEvent(eventName, subType, reportParams);
        }
    }


    /**
     * 获取订单信息
     */
    private static NOrderInfo getOrderInfo() {
        // If the provider throws, the empty NOrderInfo is returned instead. The provider may also
        // return null, which addCommonParams checks for.
        NOrderInfo currentOrder = new NOrderInfo();
        try {
            currentOrder = OrderInfoProvider.getCurrentOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentOrder;
    }

    /**
     * 增加订单通用参数
     */
    private static Map<String, Object> addCommonParams(Map<String, Object> params) {
        if (!params.containsKey("car_level")) {
            params.put("car_level", CarInfoProvider.getInstance().getCarLevel());
        }
        if (!params.containsKey("order_status")) {
            // The string "null" is stored when there is no current order.
            params.put("order_status", getOrderInfo() != null ? getOrderInfo().mStatus : "null");
        }
        // A caller key of "orderid" also blocks this one. For example, {orderid: "42"} gets no
        // order_id added.
        if (!params.containsKey("order_id") && !params.containsKey("orderid")) {
            params.put("order_id", getOrderInfo() != null && getOrderInfo().mOrderId != null ?
                    getOrderInfo().mOrderId : "null");
        }
        if (!params.containsKey("app_vcode")) {
            params.put("app_vcode", AppInstance.getInstance().getVersionCode());
        }
        return params;
    }
}
