package com.kf.universal.base.holder;

import com.kf.universal.base.jsbridge.provider.ParamsProvider;

/**
 * Static slot for the ParamsProvider. getParamsProvider returns null until setParamsProvider
 * runs, and each set replaces the last one.
 */
public class PayParamsHolder {

    private static ParamsProvider paramsProvider;

    public static ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static void setParamsProvider(ParamsProvider paramsProvider) {
        PayParamsHolder.paramsProvider = paramsProvider;
    }
}
