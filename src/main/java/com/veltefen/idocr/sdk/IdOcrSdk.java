/*
 * A non-instantiable holder for the SDK's listener, which receives a result code and message.
 */
package com.veltefen.idocr.sdk;

/**
 * The ID card reader SDK's entry types.
 */
public final class IdOcrSdk {
    private IdOcrSdk() {
    }

    /** Told of the SDK's results. */
    public interface SdkListener {
        void onResult(int code, String message);
    }
}
