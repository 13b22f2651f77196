/*
 * Supplies the app key and secret for the track library's gateway.
 */
package com.didichuxing.tracklib;

/**
 * The host app's keys for the track library's gateway.
 */
public interface ITrackerContext {
    String getAppKey();

    String getAppSecret();
}
