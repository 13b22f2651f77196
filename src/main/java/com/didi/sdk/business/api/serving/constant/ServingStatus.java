/*
 * Three integer status constants, 0 to 2, for the serving module.
 */
package com.didi.sdk.business.api.serving.constant;

public interface ServingStatus {
    int STATUS_1 = 1;
    int STATUS_0 = 0;
    int STATUS_2 = 2;
}
