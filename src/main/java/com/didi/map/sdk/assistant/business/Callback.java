/*
 * Callback interface whose implementers receive onDone with no arguments.
 */
package com.didi.map.sdk.assistant.business;

public interface Callback {

    void onDone();
}
