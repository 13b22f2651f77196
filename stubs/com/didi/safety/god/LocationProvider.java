/*
 * Stand-in for the safety SDK: where the app tells it the driver is.
 */
package com.didi.safety.god;

public interface LocationProvider {
    double latitude();

    double longitude();

    String cityId();
}
