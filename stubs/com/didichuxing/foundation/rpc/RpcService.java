/*
 * Stand-in for the foundation RPC SDK: the service contract and its request callback.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {
    /** Told of a request's answer or its failure. */
    interface Callback<T> {
        void onSuccess(T data);

        void onFailure(IOException e);
    }
}
