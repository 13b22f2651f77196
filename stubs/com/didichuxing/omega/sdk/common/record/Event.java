/*
 * Stand-in for the analytics (Omega) SDK, which can't be had here: one tracked event and its attributes.
 */
package com.didichuxing.omega.sdk.common.record;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds the device's network type ("WIFI", "MOBILE", ..., or "NONE"). */
    public void putNetType() {
        String type = "NONE";
        android.app.Application app = com.didichuxing.omega.sdk.feedback.util.SwarmUtil.getApplication();
        if (app != null) {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                type = info.getTypeName();
            }
        }
        attrs.put("net_type", type);
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}
