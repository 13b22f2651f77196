/*
 * Defines a common contract through which records of any kind report their timestamp.
 */
package com.didichuxing.tracklib.model;

/**
 * A tracked record and when it was taken (epoch milliseconds).
 */
public interface TrackRecord {
    long getTimeStamp();
}
