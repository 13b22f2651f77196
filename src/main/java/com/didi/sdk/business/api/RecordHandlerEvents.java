package com.didi.sdk.business.api;

/**
 * Events of a record handler.
 */
public interface RecordHandlerEvents {
    /** Told of a record handler's events. */
    interface Listener {
    }
}
