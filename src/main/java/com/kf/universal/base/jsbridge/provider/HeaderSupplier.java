package com.kf.universal.base.jsbridge.provider;

import java.util.HashMap;

/**
 * Registered through JsBridge.registerHeaderSupplier and kept in ModuleHolder.
 */
public interface HeaderSupplier {
    /**
     * Returns the headers.
     *
     * @return a Map of header names to values
     */
    HashMap<String, String> getHeaders();

}
