package com.didi.sdk.logging;

/**
 * The logger look-up under the hidden name the map code uses; see {@link LogManager}.
 */
public final class hundredthreewyrmw {
    private hundredthreewyrmw() {
    }

    public static hundredthreeishwfcyw hundredthreehyrgtk(String name) {
        return LogManager.getLogger(name);
    }
}
