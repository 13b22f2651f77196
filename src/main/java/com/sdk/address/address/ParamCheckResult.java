/*
 * Holds an immutable check code; isValid is true only for code 1, and every other value counts as
 * invalid.
 */
package com.sdk.address.address;

/**
 * The outcome of checking a request's params: 1 is valid, other codes name what is missing.
 */
public class ParamCheckResult {
    public final int code;

    public ParamCheckResult(int code) {
        this.code = code;
    }

    public boolean isValid() {
        return code == 1;
    }
}
