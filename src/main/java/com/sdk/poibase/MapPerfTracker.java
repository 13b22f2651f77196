/*
 * Process-wide collector of map startup timings, coordinates and codes, keyed by the
 * attribute-name constants below. Every record method writes its keys only if they are still
 * absent, so the first value wins until reset clears the map. reportIfNeeded fills the missing
 * time keys with -1 and sends all entries as one "map_element_show_time" event through Omega, at
 * most once per reset. recordAnnotationUpdate calls reportIfNeeded, so the first annotation update
 * triggers the report with whatever has been collected by then. All methods synchronize on the
 * single instance.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects map startup timings and reports them once as an Omega event.
 */

public class MapPerfTracker {

    /**
     * The constants are the attribute names in the reported event; renaming one changes the key
     * sent.
     */
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    public static final String hotValue = "hot";
    public static final String coldValue = "cold";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";

    public static final String internalMapInitializedTime = "internal_map_initialized_time";

    public static final String mapFragmentCreateTime = "mapfragment_create_time";

    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mainActivityOnStartTime = "mainactivity_onstart_time";

    public static final String splashStartTime = "splash_start_time";

    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapVendor = "map_vendor";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinResponseState = "pin_response_state";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String productId = "productid";
    public static final String addProductIdTime = "add_productid_time";
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiResponseTime = "locationpoi_response_time";

    public static final String locationPoiRequestTime = "locationpoi_request_time";

    public static final String bubbleShowTime = "bubble_show_time";

    // add for eta
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static MapPerfTracker instance;

    /**
     * Set after the event is sent; only reset clears it, so reportIfNeeded sends once per reset.
     */
    private boolean reported = false;

    /**
     * Holds mixed value types: Long times, Double coordinates, Integer codes, the String launch
     * type, and Integer -1 defaults.
     */
    private Map<String, Object> timestamps = new HashMap<>();

    private MapPerfTracker() {
    }

    /**
     * Synchronized on the class so that concurrent first calls create a single instance.
     */
    public synchronized static MapPerfTracker getInstance() {
        if (instance == null) {
            instance = new MapPerfTracker();
        }
        return instance;
    }

    /**
     * The time is always logged through MapLog, but it is stored only for the first call with a
     * given key; later calls with that key only produce the log line.
     */
    public synchronized void recordTime(String key) {
        long time = System.currentTimeMillis();
        MapLog.info("Track", "%s=%s", key, time);
        if (!timestamps.containsKey(key)) {
            timestamps.put(key, time);
        }
    }

    public synchronized void ensureInitialized() {
        if (timestamps == null) {
            return;
        }

    }

    /**
     * The launch type and its time are set together, and only on the first call; the null check is
     * on the type key only.
     */
    public synchronized void recordAppLaunchType(String launchType) {
        if (timestamps.get(appLaunchType) == null) {
            timestamps.put(appLaunchType, launchType);
            timestamps.put(appLaunchTime, System.currentTimeMillis());
        }

    }

    public synchronized void recordMapCreateTime() {
        if (timestamps.get(mapCreateTime) == null) {
            timestamps.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitializeTime() {
        if (timestamps.get(mapInitializeTime) == null) {
            timestamps.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShowTime() {
        if (timestamps.get(mapShowTime) == null) {
            timestamps.put(mapShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The vendor code is stored as given, with no time attached.
     */
    public synchronized void recordMapVendor(int vendorCode) {
        if (timestamps.get(mapVendor) == null) {
            timestamps.put(mapVendor, vendorCode);
        }
    }

    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (timestamps.get(locFirstShowLng) == null) {
            timestamps.put(locFirstShowLng, lng);
            timestamps.put(locFirstShowLat, lat);
            timestamps.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Unlike most record methods, the time comes from the caller rather than
     * System.currentTimeMillis.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (timestamps.get(pinRequestLng) == null) {
            timestamps.put(pinRequestLng, lng);
            timestamps.put(pinRequestLat, lat);
            timestamps.put(pinRequestTime, time);
        }
    }

    /**
     * The longitude key guards all four keys, so a second response, even one with a different
     * state code, is ignored.
     */
    public synchronized void recordPinResponse(double lng, double lat, int statCode, long time) {
        if (timestamps.get(pinResponseLng) == null) {
            timestamps.put(pinResponseLng, lng);
            timestamps.put(pinResponseLat, lat);
            timestamps.put(pinResponseState, statCode);
            timestamps.put(pinResponseTime, time);
        }
    }

    /**
     * The latitude key guards both coordinates; recordPinResult2 and recordPinResult3 work the
     * same way on their own keys.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (timestamps.get(pinResultLat1) == null) {
            timestamps.put(pinResultLat1, lat);
            timestamps.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (timestamps.get(pinResultLat2) == null) {
            timestamps.put(pinResultLat2, lat);
            timestamps.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (timestamps.get(pinResultLat3) == null) {
            timestamps.put(pinResultLat3, lat);
            timestamps.put(pinResultLng3, lng);
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (timestamps.get(annotationUpdateLng) == null) {
            timestamps.put(annotationUpdateLng, lng);
            timestamps.put(annotationUpdateLat, lat);
            timestamps.put(annotationUpdateTime, time);
        }
        // Runs on every call, not just the first one, but the reported flag stops any second send.
        // It re-enters this object's monitor, which Java allows.
        reportIfNeeded();
    }

    public synchronized void recordProductId(int id) {
        if (timestamps.get(productId) == null) {
            timestamps.put(productId, id);
            timestamps.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocFirstError(int errcode) {
        if (timestamps.get(locFirstErrCode) == null) {
            timestamps.put(locFirstErrCode, errcode);
            timestamps.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int errcode) {
        if (timestamps.get(locationPoiResponseCode) == null) {
            timestamps.put(locationPoiResponseCode, errcode);
            timestamps.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Clears all collected values and re-arms reporting, so a later reportIfNeeded sends a new
     * event.
     */
    public synchronized void reset() {
        timestamps.clear();
        reported = false;
    }

    /**
     * Ten time keys get an Integer -1 if they are absent, for example map_show_time=-1 when the
     * map never showed. The defaults are written even after the event was sent, and they stay
     * until reset. Since record methods only check for null, a -1 left behind blocks later records
     * of that key.
     */
    public synchronized void reportIfNeeded() {
        // missing timestamps are reported as -1
        if (timestamps.get(mapCreateTime) == null) {
            timestamps.put(mapCreateTime, -1);
        }

        if (timestamps.get(mapInitializeTime) == null) {
            timestamps.put(mapInitializeTime, -1);
        }
        if (timestamps.get(locFirstShowTime) == null) {
            timestamps.put(locFirstShowTime, -1);
        }
        if (timestamps.get(mapShowTime) == null) {
            timestamps.put(mapShowTime, -1);
        }
        if (timestamps.get(pinRequestTime) == null) {
            timestamps.put(pinRequestTime, -1);
        }
        if (timestamps.get(pinResponseTime) == null) {
            timestamps.put(pinResponseTime, -1);
        }
        if (timestamps.get(annotationUpdateTime) == null) {
            timestamps.put(annotationUpdateTime, -1);
        }

        if (timestamps.get(addProductIdTime) == null) {
            timestamps.put(addProductIdTime, -1);
        }
        if (timestamps.get(locFirstErrTime) == null) {
            timestamps.put(locFirstErrTime, -1);
        }
        if (timestamps.get(internalMapInitializedTime) == null) {
            timestamps.put(internalMapInitializedTime, -1);
        }
        // report start
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // Copies every collected entry into the event, including coordinates, codes and any
            // recordTime keys, not only the -1-filled ones.
            event.putAllAttrs(timestamps);
            event.putNetType();
            Omega.trackEvent(event);
            // Set only after trackEvent returns; if that call throws, a later call tries again.
            reported = true;
        }
    }

}
