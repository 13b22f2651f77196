/*
 * Holds one pushed message as mutable public fields. Numbers start at the boxed zero constants and
 * strings at empty, so a field that is never assigned reads as that default rather than null.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * A pushed message as it arrives over the push connection: its header and its body as text.
 */
public final class UnifyReq {
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public Integer id = DEFAULT_ID;
    public String msg_id = "";
    public String msg_type = "";
    public String msg_body = "";
    public Integer business_id = DEFAULT_BUSINESS_ID;
    public Integer expire_time = DEFAULT_EXPIRE_TIME;
    public String level = "";
    public String media = "";
}
