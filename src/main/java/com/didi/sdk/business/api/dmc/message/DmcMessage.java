/*
 * Wraps one push message and parses its body with Gson into the type argument declared by the
 * listener. One constructor copies the message metadata from a UnifyReq and parses its msg_body.
 * The other fills the metadata with defaults and parses a JSONObject instead. Both constructors
 * let a JsonParseException escape when the body does not match the target type.
 */
package com.didi.sdk.business.api.dmc.message;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.lang.reflect.Type;

public final class DmcMessage<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    public Integer messageId;//消息Id

    public String msgKey;//消息标识

    public String msgType;//消息类型

    public T body;//消息内容

    public Integer businessId;//业务Id

    public Integer expireTime;//过期时间

    public String level;//优先级

    public String media;//媒体

    public DmcMessage(UnifyReq req, DmcDiPushListener<T> listener) throws JsonParseException {
        this.messageId = req.id;
        this.msgKey = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;

        Gson gson = new Gson();
        // The target type comes from the listener's generic parameter, because T itself is erased
        // at runtime and cannot be passed to Gson.
        Type type = TypeResolver.resolveGenericType(listener);
        body = gson.fromJson(req.msg_body, type);
    }

    public DmcMessage(JSONObject body, DmcDiPushListener<T> listener) throws JsonParseException {
        // With no UnifyReq to copy from, the numeric fields take the UnifyReq defaults and the
        // strings are empty rather than null.
        this.messageId = UnifyReq.DEFAULT_ID;
        this.msgKey = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";

        Gson gson = new Gson();
        Type type = TypeResolver.resolveGenericType(listener);
        // The JSONObject is turned back into text because Gson parses from a string here, not from
        // org.json objects.
        this.body = gson.fromJson(body.toString(), type);
    }

    /**
     * An annotation type used only as a holder for int constants, which are implicitly public
     * static final.
     */
    public @interface ErrorCode {
        int ERROR_10011 = 10011;
        int ERROR_10034 = 10034;
        int ERROR_10061 = 10061;
        int ERROR_15000 = 15000;
        int ERROR_16000 = 16000;
        int ERROR_90000 = 90000;
        int ERROR_90001 = 90001;
        int ERROR_990005 = 990005;
        int ERROR_991001 = 991001;
        int ERROR_991002 = 991002;
        int ERROR_991003 = 991003;
    }
}
