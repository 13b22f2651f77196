/*
 * Adapts the RPC service callback to two abstract hooks: onSuccess passes the response to
 * handleSuccess, and onFailure passes the IOException to handleFailure.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class RpcCallbackAdapter<T>
        implements com.didichuxing.foundation.rpc.RpcService.Callback<T> {

    @Override
    public void onSuccess(T response) {
        handleSuccess(response);
    }

    @Override
    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public abstract void handleSuccess(T response);

    public abstract void handleFailure(IOException e);

}
