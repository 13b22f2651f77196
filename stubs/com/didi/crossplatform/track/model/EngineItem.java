/*
 * Stand-in for the cross-platform tracking SDK: the engine stages a tracker reports.
 */
package com.didi.crossplatform.track.model;

public class EngineItem {
    public enum CommonIndicator {
        DOWNLOAD,
        UNZIP,
        LOAD
    }
}
