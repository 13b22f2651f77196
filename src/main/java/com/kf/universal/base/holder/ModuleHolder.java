package com.kf.universal.base.holder;

import com.kf.universal.base.jsbridge.provider.HeaderSupplier;

/**
 * Static slot for the HeaderSupplier. getModule returns null until setModule runs, and each set
 * replaces the last one.
 */
public class ModuleHolder {

    private static HeaderSupplier module;

    public static HeaderSupplier getModule() {
        return module;
    }

    public static void setModule(HeaderSupplier module) {
        ModuleHolder.module = module;
    }
}
