/*
 * Sends analytics events through OmegaSDK, adding order context taken from PayParamsStore when pay
 * parameters are present.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    /**
     * Without pay parameters, the map is sent as given, possibly null. With them, a null map is
     * replaced and the caller's map is modified in place, with five order keys overwritten. Prepay
     * orders report source as 1; for example, isPrepay true with source 3 sends 1.
     */
    public static void trackEvent(String eventId, Map<String, Object> map) {
        UniversalPayParams params = PayParamsStore.INSTANCE.getPayParams();
        if (params != null) {
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(EventKeys.ParamKeys.BUSINESS_ID, params.bid);
            map.put(EventKeys.ParamKeys.ORDER_ID, params.oid);
            map.put(EventKeys.ParamKeys.ORDER_STATUS, params.orderStatus);
            map.put(EventKeys.ParamKeys.CARLEVEL, params.carLevel);
            map.put(EventKeys.ParamKeys.SOURCE, params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(eventId, map);
    }


}
