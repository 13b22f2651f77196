/*
 * Holds a server reply's error number and message, with no payload.
 */
package com.sdk.poibase.model;

/**
 * A POI server answer without data.
 */
public class HttpResultBase {
    public int errno;
    public String errmsg;
}
