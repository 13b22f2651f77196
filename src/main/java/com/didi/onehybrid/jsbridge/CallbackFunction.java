/*
 * The page-side callback that an exported call answers through, with any arguments.
 */
package com.didi.onehybrid.jsbridge;

/**
 * The page's callback for an exported call.
 */
public interface CallbackFunction {
    void onCallBack(Object... args);
}
