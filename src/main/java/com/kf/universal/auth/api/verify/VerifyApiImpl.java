/*
 * Builds a request parameter map for each verify overload and passes it to one of two
 * VerifyService proxies built in the constructor. payService takes channel listing, binding and
 * identity checks, and commonService takes the code exchange. Shared public parameters come from
 * ParamUtils.getPublicParams on the stored context. listChannels gets them as the base map with
 * its own keys merged in, while the other pay calls nest them under publicParam. Numeric ids are
 * always sent as strings.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcServiceBuilder;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.ParamUtils;

import java.util.HashMap;

public class VerifyApiImpl implements VerifyApi {
    /**
     * opType values accepted by the identity overload, each paired with the key string on the same
     * row below, e.g. OP_TYPE_AUTH_CODE (2) sends info under "auth_code".
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;
    public static final String OPEN_ID = "open_id";
    public static final String AUTH_CODE = "auth_code";
    public static final String OPEN_KEY = "open_key";

    /**
     * Request map keys; the server sees these exact strings.
     */
    public static final String TOKEN = "token";
    public static final String APP_SOURCE = "appSource";
    public static final String PUBLIC_PARAM = "publicParam";
    public static final String UNIFIED_PRODUCT_ID = "unifiedProductId";
    public static final String BUSINESS_CHANNEL_LIST = "businessChannelList";
    public static final String PRICE = "price";
    /**
     * 渠道id
     */
    public static final String CHANNEL_ID = "channel_id";
    /**
     * 渠道授权参数
     */
    public static final String OP_TYPE = "op_type";
    public static final String PARAMS = "params";
    public static final String SOURCE = "source";
    public static final String CALLER = "caller";
    public static final String CODE = "code";
    public static final String APP_ID = "app_id";
    private Context context;
    /**
     * Both proxies share one interface and differ only in base URL, and each is built once per
     * instance and reused for every call.
     */
    private VerifyService payService, commonService;

    public VerifyApiImpl(Context context) {
        this.context = context;
        String pay = "https://pay.service.example/web_wallet/passenger/pay";
        payService = new RpcServiceBuilder(context).create(VerifyService.class, pay);

        String common = "https://common.service.example";
        commonService = new RpcServiceBuilder(context).create(VerifyService.class, common);
    }

    @Override
    public void verify(String appSource, String token, int unifiedProductId,
                       boolean ignoreOnCallBack, int timeout, RpcService.Callback<VerifyBean> callback) {
        // Starts from the public param map itself, so token, unifiedProductId and appSource sit
        // beside the public keys at the top level instead of under publicParam. HashMap accepts
        // null values, so the no-argument overload puts null for token and appSource.
        HashMap<String, Object> param = getPublicParam();
        param.put(TOKEN, token);
        // The id is sent as text, e.g. 0 becomes "0".
        param.put(UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        param.put(APP_SOURCE, appSource);
        payService.listChannels(param, callback);
    }

    @Override
    public void verify(RpcService.Callback<VerifyBean> callback) {
        // Forwards null appSource and token and product id 0, so this request carries
        // unifiedProductId "0".
        verify(null, null, 0, false, 0, callback);
    }

    @Override
    public void verify(int channelId, String token,
                       RpcService.Callback<BindUrlBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(TOKEN, token);
        param.put(CHANNEL_ID, String.valueOf(channelId));
        // Public params are nested as a single value under publicParam rather than merged into the
        // top level.
        param.put(PUBLIC_PARAM, getPublicParam());
        payService.bindChannel(param, callback);
    }

    @Override
    public void verify(int channelId, int unifiedProductId,
                       RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // The token is read from ParamUtils stored params, not supplied by the caller.
        param.put(TOKEN, ParamUtils.getParam(context, TOKEN));
        param.put(CHANNEL_ID, String.valueOf(channelId));
        param.put(UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        param.put(PUBLIC_PARAM, getPublicParam());
        payService.verifyIdentityV2(param, callback);
    }

    @Override
    public void verify(int channelId, String token, int unifiedProductId, int opType, String info,
                       RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(TOKEN, token);
        param.put(CHANNEL_ID, String.valueOf(channelId));
        param.put(UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        // opType selects the key under which info is sent
        String infoKey = "";
        // Example: opType 2 with info "abc" sets infoKey to "auth_code", so the map gains op_type
        // "2" and auth_code "abc".
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                infoKey = OPEN_ID;
                break;
            case OP_TYPE_AUTH_CODE:
                infoKey = AUTH_CODE;
                break;
            case OP_TYPE_OPEN_KEY:
                infoKey = OPEN_KEY;
                break;
            default:
                break;
        }
        // Any opType other than 1, 2 or 3 leaves infoKey empty, so neither op_type nor info is
        // sent. The request still goes out with token, channel and product id.
        if (!TextUtils.isEmpty(infoKey)) {
            param.put(OP_TYPE, String.valueOf(opType));
            param.put(infoKey, info);
        }
        param.put(PUBLIC_PARAM, getPublicParam());
        payService.verifyIdentity(param, callback);
    }

    @Override
    public void verify(String appId, String code, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(CODE, code);
        // source and caller are fixed literals, so only code and app_id vary. This is the only
        // overload that goes to commonService.
        param.put(SOURCE, "weixin_mini");
        param.put(CALLER, "pay_verify");
        param.put(APP_ID, appId);
        commonService.code2UnionId(param, callback);
    }

    /**
     * Every pay request uses this map: the six-argument overload uses it as the request map, and
     * the others nest it under publicParam.
     */
    private HashMap<String, Object> getPublicParam() {
        return ParamUtils.getPublicParams(context);
    }

}
