/*
 * Holds two nullable strings that are always set together and reports whether either one is
 * missing.
 */
package com.didi.hummer.pairs;

import android.text.TextUtils;

/**
 * 双类型数据
 * 类似 Pair、Tuple、Map 这种东东
 *
 */
public class StringPair {

    private String first;
    private String second;

    public void setBoth(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    /**
     * True when either value is null or empty, for example before any setBoth call or after
     * setBoth("a", "").
     */
    public boolean isIncomplete() {
        return TextUtils.isEmpty(first) || TextUtils.isEmpty(second);
    }
}
