package com.didi.sdk.logging;

/**
 * The logger under the hidden name the map code uses; {@link Logger} implements it.
 */
public interface hundredthreeishwfcyw {
    void hundredthreesesrinsu(String format, Object... args);

    void hundredthreeupxxwvibh(String format, Object... args);

    void hundredthreehpdmhcr(String msg, Throwable t);

    void hundredthreeeyriibu(String format, Object... args);
}
