/*
 * The single value the serving map reads through Callback: a mode.
 */
package com.didi.sdk.business.api;

/**
 * What the serving map reads of an order.
 */
public interface ServingMapConfig {
    interface Callback {
        int getMode();
    }
}
