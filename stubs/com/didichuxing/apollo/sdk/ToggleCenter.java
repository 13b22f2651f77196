/*
 * Stand-in for the remote-config (Apollo) SDK: the remote toggle service can't be had, so toggles come
 * from local settings that a run or a test sets with setToggles; every toggle is off until set.
 */
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.ToggleUpdateObserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ToggleCenter {
    private static volatile JSONObject toggles = new JSONObject();
    static final List<ToggleUpdateObserver> observers = new CopyOnWriteArrayList<>();

    public static Toggle getToggle(String name) {
        return new Toggle(name == null ? null : toggles.optJSONObject(name));
    }

    /** The local toggles are the only source, so forceUseExpApollo changes nothing. */
    public static Toggle getToggle(String name, boolean forceUseExpApollo) {
        return getToggle(name);
    }

    /**
     * Replaces all toggles, as an update from the server would, and tells the observers.
     * json: {"toggle_name": {"allow": true, "params": {"key": value}}}.
     */
    public static void setToggles(String json) throws JSONException {
        toggles = new JSONObject(json);
        for (ToggleUpdateObserver observer : observers) {
            observer.onToggleUpdate();
        }
    }
}
