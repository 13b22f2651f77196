/*
 * Holds the envelope of a pay server answer; data stays untyped JSON until the caller turns it
 * into its own type.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * A pay server answer: errno 0 is success, data its JSON payload.
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
