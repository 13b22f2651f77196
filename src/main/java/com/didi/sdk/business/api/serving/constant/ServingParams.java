/*
 * Integer parameter constants for the serving module, including one negative value.
 */
package com.didi.sdk.business.api.serving.constant;

public interface ServingParams {
    int PARAM_2011 = 2011;
    int PARAM_2 = 2;
    int PARAM_MINUS_2 = -2;
    int PARAM_1025 = 1025;
    int PARAM_4 = 4;
    int PARAM_1 = 1;
}
