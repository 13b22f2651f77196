/*
 * Adapts an RpcService callback into a typed PayServiceCallback. A transport-level success hands
 * over a BaseResponse, and its errno decides the outcome. On success, the data is parsed from JSON
 * into responseClass and delivered through onSuccess. Otherwise an Error carrying the server's
 * errno and errmsg goes to onFail. Transport failures and exceptions raised during handling end in
 * onFail with code -1 and the localized network-failure string.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class PayHttpCallback<T> implements RpcService.Callback {

    private static final String TAG = "HttpCallback";

    private final PayServiceCallback<T> callback;

    private final Context context;

    private final Class<T> responseClass;

    /**
     * Appears only in log messages to label the request, and defaults to the empty string.
     */
    private String requestName = "";

    public PayHttpCallback(Context context, Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    /**
     * An errno of zero means success; any other value is passed on unchanged as the Error code,
     * together with the server's message.
     */
    public void handleResponse(BaseResponse baseResponse) {
        try {
            if (baseResponse.errno == 0) {
                // Null data becomes an empty JSON object, so parsing still runs and its result
                // decides between success and failure.
                String dataStr = baseResponse.data == null ? "{}" : baseResponse.data.toString();
                LogUtil.d(TAG, "success [" + requestName + "] : " + dataStr);
                if (callback != null) {
                    T response = JsonUtil.objectFromJson(dataStr, responseClass);
                    // A null parse result is reported as a -1 failure instead of passing null to
                    // onSuccess.
                    if (response != null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFail(
                                new Error(-1,
                                        context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestName + "] : " + baseResponse.errno + " - " + baseResponse.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(baseResponse.errno, baseResponse.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Even a transport-level success still goes through the errno check in handleResponse
        // before reaching the caller.
        handleResponse((BaseResponse) data);
    }

    @Override
    public void onFailure(IOException e) {
        // Only the exception's message is logged; the caller receives the generic -1 error, not
        // the IOException itself.
        LogUtil.d(TAG, "fail [" + requestName + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
