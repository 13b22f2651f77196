package com.kf.universal.base.holder;

import com.kf.universal.base.jsbridge.provider.ParamsProvider;

/**
 * Static slot for the ParamsProvider. getParams returns null until setParams runs, and each set
 * replaces the last one.
 */
public class PayParamsHolder {

    private static ParamsProvider params;

    public static ParamsProvider getParams() {
        return params;
    }

    public static void setParams(ParamsProvider params) {
        PayParamsHolder.params = params;
    }
}
