/*
 * Stand-in for the foundation RPC SDK: the request callback contract, under the hidden names its
 * callers use.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface hundredthreezlrczhow {
    /** Told of a request's answer or its failure. */
    interface hundredthreehyrgtk_2<T> {
        void onSuccess(T data);

        void onFailure(IOException e);
    }
}
