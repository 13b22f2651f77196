/*
 * Declares the remote endpoints as RpcService methods, which VerifyApiImpl turns into proxies with
 * RpcServiceBuilder.create. Each method takes a parameter map and a typed callback, returns
 * Object, and names its path in hundredthreekssnqxwm. Each callback parameter is tagged
 * ThreadType.MAIN. The interface itself carries hundredthreevyjjfndc with 30000L. listChannels
 * differs from the rest: its hundredthreeiciyn names hundredthreehpdmhcr instead of
 * hundredthreeskgqbp_2, and its map parameter also carries hundredthreeoivdsxazp.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.hundredthreehpdmhcr;
import com.didichuxing.foundation.net.rpc.http.hundredthreehyrgtk.hundredthreesesrinsu;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredthreeggkwn;
import com.didichuxing.foundation.rpc.annotation.hundredthreeiciyn;
import com.didichuxing.foundation.rpc.annotation.hundredthreekssnqxwm;
import com.didichuxing.foundation.rpc.annotation.hundredthreeoivdsxazp;
import com.didichuxing.foundation.rpc.annotation.hundredthreevyjjfndc;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

@hundredthreevyjjfndc(
        hundredthreehyrgtk = 30000L
)
public interface VerifyService extends RpcService {
    /**
     * Called only through commonService. It takes code, app_id and the fixed source and caller,
     * and answers with a UnionIdBean.
     */
    @hundredthreesesrinsu
    @hundredthreekssnqxwm(
            hundredthreehyrgtk = "/webapp/platform/oauth2/code2UnionId"
    )
    @com.didichuxing.foundation.rpc.annotation.hundredthreegrhjdtks_2(hundredthreehyrgtk = com.didichuxing.foundation.gson.hundredthreehyrgtk_2.class)
    @hundredthreeiciyn(hundredthreehyrgtk = com.didichuxing.foundation.net.rpc.http.hundredthreeskgqbp_2.class)
    Object code2UnionId(@com.didichuxing.foundation.rpc.annotation.hundredthreehyrgtk_2(hundredthreehyrgtk = "") Map<String, Object> param, @hundredthreeggkwn(hundredthreehyrgtk = ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);

    /**
     * Reached from the overload that reads the token from stored params. It shares IdentityBean
     * with verifyIdentity but sits under the /v2 prefix.
     */
    @hundredthreesesrinsu
    @hundredthreekssnqxwm(
            hundredthreehyrgtk = "/v2/channel/identity/verify"
    )
    @com.didichuxing.foundation.rpc.annotation.hundredthreegrhjdtks_2(hundredthreehyrgtk = com.didichuxing.foundation.gson.hundredthreehyrgtk_2.class)
    @hundredthreeiciyn(hundredthreehyrgtk = com.didichuxing.foundation.net.rpc.http.hundredthreeskgqbp_2.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.hundredthreehyrgtk_2(hundredthreehyrgtk = "") Map<String, Object> param, @hundredthreeggkwn(hundredthreehyrgtk = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Its map is the public param map itself with token, unifiedProductId and appSource merged in,
     * not nested. The verify overload that takes only a callback also lands here.
     */
    @hundredthreesesrinsu
    @hundredthreekssnqxwm(
            hundredthreehyrgtk = "/v2/channel/list"
    )
    @com.didichuxing.foundation.rpc.annotation.hundredthreegrhjdtks_2(hundredthreehyrgtk = com.didichuxing.foundation.gson.hundredthreehyrgtk_2.class)
    @hundredthreeiciyn(hundredthreehyrgtk = hundredthreehpdmhcr.class)
    Object listChannels(@com.didichuxing.foundation.rpc.annotation.hundredthreehyrgtk_2(hundredthreehyrgtk = "") @hundredthreeoivdsxazp(hundredthreehyrgtk = "") Map<String, Object> param, @hundredthreeggkwn(hundredthreehyrgtk = ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * Answers with a BindUrlBean for a channel id and token, with public params nested under
     * publicParam.
     */
    @hundredthreesesrinsu
    @hundredthreekssnqxwm(
            hundredthreehyrgtk = "/channel/bind"
    )
    @com.didichuxing.foundation.rpc.annotation.hundredthreegrhjdtks_2(hundredthreehyrgtk = com.didichuxing.foundation.gson.hundredthreehyrgtk_2.class)
    @hundredthreeiciyn(hundredthreehyrgtk = com.didichuxing.foundation.net.rpc.http.hundredthreeskgqbp_2.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.hundredthreehyrgtk_2(hundredthreehyrgtk = "") Map<String, Object> param, @hundredthreeggkwn(hundredthreehyrgtk = ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

    /**
     * Target of the opType overload. op_type and one of open_id, auth_code or open_key appear in
     * the map only when opType is 1, 2 or 3.
     */
    @hundredthreesesrinsu
    @hundredthreekssnqxwm(
            hundredthreehyrgtk = "/channel/identity/verify"
    )
    @com.didichuxing.foundation.rpc.annotation.hundredthreegrhjdtks_2(hundredthreehyrgtk = com.didichuxing.foundation.gson.hundredthreehyrgtk_2.class)
    @hundredthreeiciyn(hundredthreehyrgtk = com.didichuxing.foundation.net.rpc.http.hundredthreeskgqbp_2.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.hundredthreehyrgtk_2(hundredthreehyrgtk = "") Map<String, Object> param, @hundredthreeggkwn(hundredthreehyrgtk = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);
}
