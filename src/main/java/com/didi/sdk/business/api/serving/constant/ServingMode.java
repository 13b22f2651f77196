/*
 * Three integer mode constants, 0 to 2, for the serving module.
 */
package com.didi.sdk.business.api.serving.constant;

public interface ServingMode {
    int MODE_1 = 1;
    int MODE_0 = 0;
    int MODE_2 = 2;
}
