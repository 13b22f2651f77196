/*
 * Stand-in for the location SDK: the data it reports with a fix.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class LocDataDef {
    /** A Wi-Fi access point seen while locating. */
    public static class LocWifiInfo {
        public int level;
        public long time_diff;
    }
}
