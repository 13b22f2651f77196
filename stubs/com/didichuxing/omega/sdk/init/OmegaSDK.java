/*
 * Stand-in for the analytics (Omega) SDK, which can't be had here: keeps and logs each event it is given.
 */
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OmegaSDK {
    private static final List<Event> events = new CopyOnWriteArrayList<>();

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        events.add(event);
        Log.i("OmegaSDK", "track " + event);
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getTrackedEvents() {
        return events;
    }
}
