/*
 * Maps the integer codes 1 to 10 to fixed level values through getLevelForCode, and exposes a
 * default level and a maximum level through two getters. All values are compile-time constants, so
 * results never change at run time.
 */
package com.didi.sdk.map.mappoiselect.util;

public class LevelCodes {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;

    private static final int VALUE_85 = 85;
    private static final int VALUE_90 = 90;
    private static final int VALUE_100 = 100;
    private static final int VALUE_95 = 95;
    /**
     * Alias of VALUE_95, so codes 4 and 5 resolve to the same level.
     */
    private static final int VALUE_95_ALT = VALUE_95;
    private static final int VALUE_75 = 75;
    private static final int VALUE_70 = 70;
    private static final int VALUE_65 = 65;
    private static final int VALUE_73 = 73;
    private static final int VALUE_74 = 74;
    private static final int VALUE_120 = 120;
    private static final int VALUE_30 = 30;

    public static int getDefaultLevel() {
        return VALUE_30;
    }

    public static int getMaxLevel() {
        return VALUE_120;
    }

    /**
     * Any code outside 1..10, including 0 and negative codes, yields 0 rather than the value of
     * getDefaultLevel(), so callers must handle 0 themselves.
     */
    public static int getLevelForCode(int code) {
        switch (code) {
            case CODE_1:
                return VALUE_85;
            case CODE_2:
                return VALUE_90;
            case CODE_3:
                return VALUE_100;
            case CODE_4:
                return VALUE_95_ALT;
            case CODE_5:
                return VALUE_95;
            case CODE_6:
                return VALUE_75;
            case CODE_7:
                return VALUE_70;
            case CODE_8:
                return VALUE_65;
            case CODE_9:
                return VALUE_73;
            case CODE_10:
                return VALUE_74;
            default:
                return 0;
        }
    }
}
