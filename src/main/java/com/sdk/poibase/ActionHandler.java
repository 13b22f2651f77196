/*
 * Contract for running a named action from an Activity, tagged with a request code.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActionHandler {

    void onAction(String actionName, Activity activity, int requestCode);

}
