/*
 * Wraps the SecurityWrapper SDK behind static calls. initSecurity starts the SDK in COM mode when
 * isProductEnv is true and in UNCOM mode otherwise. It then registers a callback that answers the
 * SDK's requests for phone, uid and ticket from DriverInfoService. Each report method tags its
 * payload with a fixed event name, and the remaining methods forward straight to the SDK.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {

    private static final String LOG_TAG = "SecurityReportHelper -> ";

    /**
     * Event names sent with the reports, one per report method below.
     */
    private static final String EVENT_GRAB_ORDER = "event_grab_order";
    private static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";
    private static final String EVENT_REFUSE_ORDER = "event_refuse_order";
    private static final String EVENT_SPEED_ORDER = "event_speed_order";
    private static final String EVENT_START_CHARGE = "event_start_charge";
    private static final String EVENT_STOP_CHARGE = "event_stop_charge";

    public static void initSecurity(Application application, boolean isProductEnv) {
        try {
            // Example: isProductEnv true passes uMode.COM, and false passes uMode.UNCOM.
            SecurityWrapper.init(application, isProductEnv ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            // The callback is registered only after init. Each getter reads DriverInfoService
            // whenever the SDK asks, so it returns the current user rather than a copy.
            SecurityWrapper.setSecurityCallback(application, new SecurityCallback() {
                @Override
                public void onInit(int result) {

                }

                @Override
                public String getPhone() {
                    //lets the sdk get user info from your app
                    return DriverInfoService.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    //lets the sdk get user info from your app
                    return DriverInfoService.getInstance().getDriverId();
                }

                @Override
                public String getTicket() {
                    //lets the sdk get user info from your app
                    return DriverInfoService.getInstance().getToken();
                }
            });
        } catch (Exception e) {
            // Any Exception from init or from callback registration is logged here and not
            // rethrown, so the caller never sees it. If init throws, the callback is never
            // registered.
            LogService.getInstance().error(LOG_TAG, "Initialize security SDK error", e);
        }
    }

    /**
     * Unlike initSecurity, the report methods catch nothing, so an exception from SecurityWrapper
     * reaches the caller.
     */
    public static void reportGrabOrderJoin(String s) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER_JOIN, s);
    }

    public static void reportGrabOrder(String s) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER, s);
    }

    public static void reportRefuseOrder(String s) {
        SecurityWrapper.reportEvent(EVENT_REFUSE_ORDER, s);
    }

    public static void reportSpeedOrder(String s) {
        SecurityWrapper.reportEvent(EVENT_SPEED_ORDER, s);
    }

    public static void reportStartCharge(String s) {
        SecurityWrapper.reportEvent(EVENT_START_CHARGE, s);
    }

    public static void reportStopCharge(String s) {
        SecurityWrapper.reportEvent(EVENT_STOP_CHARGE, s);
    }

    /**
     * This method and the two below are the ones the bridge's event recorder calls.
     */
    public static void flush() {
        SecurityWrapper.flush();
    }

    public static void reportCustomEvent(String eventName) {
        SecurityWrapper.reportCustomEvent(eventName);
    }

    public static void recordTouch(MotionEvent event) {
        SecurityWrapper.recordTouch(event);
    }

    /**
     * Returns whatever the SDK produces for param, unchanged.
     */
    public static String encryptParam(String param) {
        return SecurityWrapper.encryptParam(param);
    }
}
