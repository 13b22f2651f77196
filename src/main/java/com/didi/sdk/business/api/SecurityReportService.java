/*
 * The security SDK contract: set up once through init, then used to report order events as
 * strings, to encrypt parameters and to reach an event recorder that takes custom events and
 * touches and can be flushed.
 */
package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * Reports order events and the driver's touches to the security SDK.
 */
public interface SecurityReportService {
    void init(SecurityInitParams info);

    void reportGrabOrderJoin(String caEvent);

    void reportGrabOrder(String grabExtra);

    void reportRefuseOrder(String refuseExtra);

    void reportSpeedOrder(String speedExtra);

    void reportStartCharge(String caEvent);

    void reportStopCharge(String caEvent);

    String encryptParam(String input);

    EventRecorder getEventRecorder();

    interface EventRecorder {
        void flush();

        void reportCustomEvent(String event);

        void recordTouch(MotionEvent event);
    }
}
