/*
 * Stand-in for the safety SDK: what it asks of the app.
 */
package com.didi.safety.god;

import org.json.JSONObject;

public interface SafetyListener {
    void onOpenUrl(String url);

    void onResult(JSONObject jsonObject);
}
