package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.hundredthreezlrczhow;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * All overloads share the name verify and are told apart only by parameter types. A new overload
 * must not clash with an existing signature.
 */
public interface VerifyApi {

    void verify(hundredthreezlrczhow.hundredthreehyrgtk_2<VerifyBean> callback);

    void verify(int channelId, String token, hundredthreezlrczhow.hundredthreehyrgtk_2<BindUrlBean> callback);

    void verify(int channelId, int unifiedProductId, hundredthreezlrczhow.hundredthreehyrgtk_2<IdentityBean> callback);

    void verify(int channelId, String token, int unifiedProductId, int opType, String info, hundredthreezlrczhow.hundredthreehyrgtk_2<IdentityBean> callback);

    void verify(String appId, String code, hundredthreezlrczhow.hundredthreehyrgtk_2<UnionIdBean> callback);

    /**
     * Same result type as the single-callback overload, which delegates here.
     */
    void verify(String appSource, String token, int unifiedProductId,
                boolean ignoreOnCallBack, int timeout, hundredthreezlrczhow.hundredthreehyrgtk_2<VerifyBean> callback);

}
