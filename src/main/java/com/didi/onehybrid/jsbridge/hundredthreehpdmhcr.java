package com.didi.onehybrid.jsbridge;

/**
 * The page's callback for an exported call (hidden name of the callback type).
 */
public interface hundredthreehpdmhcr {
    void onCallBack(Object... args);
}
