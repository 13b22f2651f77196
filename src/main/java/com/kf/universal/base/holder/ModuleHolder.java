package com.kf.universal.base.holder;

import com.kf.universal.base.jsbridge.provider.HeaderSupplier;

/**
 * Static slot for the HeaderSupplier. getHeaderSupplier returns null until setHeaderSupplier
 * runs, and each set replaces the last one.
 */
public class ModuleHolder {

    private static HeaderSupplier headerSupplier;

    public static HeaderSupplier getHeaderSupplier() {
        return headerSupplier;
    }

    public static void setHeaderSupplier(HeaderSupplier headerSupplier) {
        ModuleHolder.headerSupplier = headerSupplier;
    }
}
