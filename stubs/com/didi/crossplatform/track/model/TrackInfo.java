/*
 * Stand-in for the cross-platform tracking SDK: what a tracker reports about.
 */
package com.didi.crossplatform.track.model;

public class TrackInfo {
    public String type;
    public String sdkVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
