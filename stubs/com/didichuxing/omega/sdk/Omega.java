/*
 * Stand-in for the analytics (Omega) SDK: its event-object face, handing each event to OmegaSDK,
 * which keeps and logs it.
 */
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

public class Omega {
    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
