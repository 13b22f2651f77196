/*
 * Implements SecurityReportService and is annotated as its service provider. Every call is
 * forwarded unchanged to the matching static method of SecurityReportHelper. The bridge's only
 * state is one EventRecorder, created with the bridge, which forwards flush, custom events and
 * touches to the same helper.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityInitParams;
import com.didi.sdk.business.api.SecurityReportService;

@com.didichuxing.foundation.service.annotation.ServiceProvider(value = SecurityReportService.class)
public class SecurityReportBridge implements SecurityReportService {

    @Override
    public void init(SecurityInitParams info) {
        // Reads the application and the product-environment flag from info, so a null info throws
        // NullPointerException here.
        SecurityReportHelper.initSecurity(info.getApplication(), info.isProductEnv());
    }

    @Override
    public void reportGrabOrderJoin(String caEvent) {
        SecurityReportHelper.reportGrabOrderJoin(caEvent);
    }

    @Override
    public void reportGrabOrder(String grabExtra) {
        SecurityReportHelper.reportGrabOrder(grabExtra);
    }

    @Override
    public void reportRefuseOrder(String refuseExtra) {
        SecurityReportHelper.reportRefuseOrder(refuseExtra);
    }

    @Override
    public void reportSpeedOrder(String speedExtra) {
        SecurityReportHelper.reportSpeedOrder(speedExtra);
    }

    @Override
    public void reportStartCharge(String caEvent) {
        SecurityReportHelper.reportStartCharge(caEvent);
    }

    @Override
    public void reportStopCharge(String caEvent) {
        SecurityReportHelper.reportStopCharge(caEvent);
    }

    @Override
    public String encryptParam(String input) {
        return SecurityReportHelper.encryptParam(input);
    }

    @Override
    public EventRecorder getEventRecorder() {
        return listener;
    }

    /**
     * Initialized when the bridge is constructed, so getEventRecorder returns this same object on
     * every call.
     */
    private final EventRecorder listener = new Listener();

    /**
     * Static and without fields, so it keeps no reference to the bridge that created it.
     */
    static class Listener implements EventRecorder {

        @Override
        public void flush() {
            SecurityReportHelper.flush();
        }

        @Override
        public void reportCustomEvent(String event) {
            SecurityReportHelper.reportCustomEvent(event);
        }

        @Override
        public void recordTouch(MotionEvent event) {
            SecurityReportHelper.recordTouch(event);
        }
    }
}
