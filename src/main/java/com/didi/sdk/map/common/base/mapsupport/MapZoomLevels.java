/*
 * Looks up a fixed integer value for each of a set of integer type keys, through a switch in
 * getValueForKey. Keys not listed give 0. Two more fixed numbers, a default interval of 30 and a
 * maximum interval of 120, are returned by their own getters and play no part in the lookup.
 */
package com.didi.sdk.map.common.base.mapsupport;

public class MapZoomLevels {

    /**
     * Keys run from 1 to 10, then skip to 15 and 16; 11 to 14 have no constant and no case.
     */
    public final static int TYPE_1 = 1;

    public final static int TYPE_2 = 2;

    public final static int TYPE_3 = 3;

    public final static int TYPE_4 = 4;

    public final static int TYPE_5 = 5;

    public final static int TYPE_6 = 6;

    public final static int TYPE_7 = 7;

    public final static int TYPE_8 = 8;

    public final static int TYPE_9 = 9;

    public final static int TYPE_10 = 10;

    public final static int TYPE_15 = 15;

    public final static int TYPE_16 = 16;

    /**
     * Each LEVEL_n value belongs to TYPE_n. The values do not rise or fall with the key: 4 and 5
     * both give 95, and 3 gives the largest, 100.
     */
    private static final int LEVEL_1_VALUE = 85;

    private static final int LEVEL_2_VALUE = 90;

    private static final int LEVEL_3_VALUE = 100;

    private static final int LEVEL_4_VALUE = 95;

    private static final int LEVEL_5_VALUE = 95;

    private static final int LEVEL_6_VALUE = 75;

    private static final int LEVEL_7_VALUE = 70;

    private static final int LEVEL_8_VALUE = 65;

    private static final int LEVEL_9_VALUE = 73;

    private static final int LEVEL_10_VALUE = 74;

    private static final int LEVEL_15_VALUE = 60;

    private static final int LEVEL_16_VALUE = 68;

    /**
     * Separate from the per-key values, and only reachable through the two getters below.
     */
    private static final int DEFAULT_INTERVAL_VALUE = 30;

    private static final int MAX_INTERVAL_VALUE = 120;

    public static int getValueForKey(int key) {
        // Stays 0 when no case matches. For example, getValueForKey(3) returns 100, while
        // getValueForKey(12) or getValueForKey(0) returns 0.
        int speed = 0;
        switch (key) {
            case MapZoomLevels.TYPE_1:
                speed = LEVEL_1_VALUE;
                break;
            case MapZoomLevels.TYPE_2:
                speed = LEVEL_2_VALUE;
                break;
            case MapZoomLevels.TYPE_3:
                speed = LEVEL_3_VALUE;
                break;
            case MapZoomLevels.TYPE_4:
                speed = LEVEL_4_VALUE;
                break;
            case MapZoomLevels.TYPE_5:
                speed = LEVEL_5_VALUE;
                break;
            case MapZoomLevels.TYPE_6:
                speed = LEVEL_6_VALUE;
                break;
            case MapZoomLevels.TYPE_7:
                speed = LEVEL_7_VALUE;
                break;
            case MapZoomLevels.TYPE_8:
                speed = LEVEL_8_VALUE;
                break;
            case MapZoomLevels.TYPE_9:
                speed = LEVEL_9_VALUE;
                break;
            case MapZoomLevels.TYPE_10:
                speed = LEVEL_10_VALUE;
                break;
            case MapZoomLevels.TYPE_15:
                speed = LEVEL_15_VALUE;
                break;
            case MapZoomLevels.TYPE_16:
                speed = LEVEL_16_VALUE;
                break;
        }
        return speed;
    }

    public static int getDefaultInterval() {
        return DEFAULT_INTERVAL_VALUE;
    }

    public static int getMaxInterval() {
        return MAX_INTERVAL_VALUE;
    }
}
