/*
 * Declares six overloads of verify that differ only in their arguments and callback type. Each
 * returns void, so the only result is what arrives through the RpcService.Callback, which is typed
 * to the bean the request yields.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyApi {

    void verify(RpcService.Callback<VerifyBean> callback);

    void verify(int channelId, String token, RpcService.Callback<BindUrlBean> callback);

    /**
     * Takes no token argument: VerifyApiImpl reads the token from stored params under the key
     * "token".
     */
    void verify(int channelId, int unifiedProductId, RpcService.Callback<IdentityBean> callback);

    /**
     * In VerifyApiImpl, opType decides under which key info is sent: 1 maps to open_id, 2 to
     * auth_code, 3 to open_key.
     */
    void verify(int channelId, String token, int unifiedProductId, int opType, String info, RpcService.Callback<IdentityBean> callback);

    void verify(String appId, String code, RpcService.Callback<UnionIdBean> callback);

    void verify(String appSource, String token, int unifiedProductId,
                boolean ignoreOnCallBack, int timeout, RpcService.Callback<VerifyBean> callback);

}
