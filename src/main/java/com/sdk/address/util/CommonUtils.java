/*
 * Collects helpers for the address pages: toggle-driven settings for the first map zoom and a
 * distance guide, mapping between coordinate-type names and numeric codes, keyboard, screen and
 * bitmap helpers, a time throttle, and conversion between cached RecSugEntity rows and RpcPoi
 * objects. Both throttle methods read and write one static timestamp, so a call to either resets
 * the window for both. toRpcPoiList and fromRpcPoiList carry POI fields in opposite directions,
 * skipping null items, and fromRpcPoiList also skips invalid ones.
 */
package com.sdk.address.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.address.address.storage.RecSugEntity;
import com.sdk.address.fastframe.CollectionUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * 默认的地图层级
     */
    private static final String defaultLevelKey = "default_level";

    private static final String firstPageViewLevelToggle = "android_map_firstpage_viewlevel";

    private static final String distancePromptShowNumKey = "distance_prompt_show_num";

    private static final String distancePromptSpConfig = "distance_prompt_sp_config";

    /**
     * This value is returned when the toggle is off and also serves as the fallback when the
     * experiment has no default_level.
     */
    private static final float defaultZoomLevel = 17;

    /**
     * Returns 17 unless levelToggle.allow() is true; then the value under
     * default_level is read, with 17 passed as its fallback.
     */
    public static float getFirstPageLevel () {
        IToggle levelToggle = ToggleCenter.getToggle(firstPageViewLevelToggle);
        if (levelToggle.allow()) {
            return levelToggle.getExperiment().getParam(defaultLevelKey, Float.valueOf(defaultZoomLevel)).floatValue();
        }
        return defaultZoomLevel;
    }

    /**
     * The null and empty checks come first, so result.get(0) is only reached on a non-empty list.
     * Only the first entry's validity is tested, so a list whose first item is valid counts as
     * non-empty even if later items are not.
     */
    public static boolean isRecSugEmpty(RpcRecSug recSug) {
        return recSug == null || CollectionUtil.isEmpty(recSug.result) || CollectionUtil.isEmpty(recSug.result) || !recSug.result.get(0).isValid();
    }

    /**
     * 坐标系类型
     * wgs84：3
     * gcj02：2（默认）
     */
    public static int parseCoordinateType(String coordType) {
        //默认gcj02
        int coordinateType = 2;
        // The empty check also keeps a null string out of the switch, which would throw. The
        // switch is case-sensitive and has no default, so "wgs84" gives 3 while "WGS84" or any
        // unknown name keeps 2.
        if(!TextUtils.isEmpty(coordType)) {
            switch (coordType) {
                case "gcj02":
                    coordinateType = 2;
                    break;
                case "wgs84":
                    coordinateType = 3;
                    break;
            }
        }
        return coordinateType;
    }

    public static String getVendorCoordinateType(MapVendor vendor) {
        String vendorCoordinateType;
        // Only GOOGLE maps to wgs84, and every other vendor, null included, falls to gcj02.
        // Passing the result to parseCoordinateType yields 3 or 2 accordingly.
        if (vendor == MapVendor.GOOGLE) {
            vendorCoordinateType = "wgs84";
        } else {
            vendorCoordinateType = "gcj02";
        }
        return vendorCoordinateType;
    }

    private static String wifiInfoToJson(LocDataDef.LocWifiInfo info) {
        JSONObject obj = new JSONObject();
        // A JSONException is swallowed, so the result holds only the keys put before it, down to
        // an empty object. info itself must be non-null.
        try {
            obj.put("level", info.level);
            obj.put("time_diff", info.time_diff);
        } catch (JSONException ignored) {
        }
        return obj.toString();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // Does nothing when either argument is null. Flag 0 asks for no special hide behaviour.
        if (context != null && view != null) {
            InputMethodManager inputManager = (InputMethodManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(
                    context, Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNewCityListEnabled() {
        IToggle toggle = ToggleCenter.getToggle("map_new_city_list_page");
        return toggle.allow();
    }

    public static boolean isSameCity(RpcCity city1, RpcCity city2) {
        if (city1 != null && city2 != null) {
            // Only cityId is compared, so two cities with the same id but different names count as
            // the same. Two nulls are equal, and a single null is not. PoiUtils.isSameCityStrict
            // also compares names.
            return city1.cityId == city2.cityId;
        } else {
            return city1 == null && city2 == null;
        }
    }

    // throttling
    private static long lastThrottleTime;
    private static final int throttleIntervalMs = 1000;

    /**
     * lastThrottleTime holds the epoch milliseconds of the last call to either throttle method. It
     * starts at 0, so the first call is never throttled.
     */
    public static boolean isThrottled() {
        long now = System.currentTimeMillis();
        boolean throttled = (now - lastThrottleTime) < throttleIntervalMs;
        // The timestamp is updated even when the call is throttled, so calls at 0, 600 and 1200 ms
        // return false, true, true, because each call restarts the one-second window. Since
        // wall-clock time is used, a clock set backwards gives a negative difference and the call
        // counts as throttled.
        lastThrottleTime = now;
        return throttled;
    }

    /**
     * Same rule as isThrottled, with a window in milliseconds chosen by the caller. An interval of
     * 0 or less never throttles, and both methods write the same timestamp.
     */
    public static boolean isThrottledFor(int interval) {
        long now = System.currentTimeMillis();
        boolean throttled = (now - lastThrottleTime) < interval;
        lastThrottleTime = now;
        return throttled;
    }

    private static final String passengerPackage = "com.sdu.didi.psnger";

    public static boolean isPassengerApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Exact, case-sensitive match against passengerPackage. Null or empty names return false
        // before the comparison.
        return passengerPackage.equals(packageName);
    }

    public static void trackDistanceBubbleSwitch() {
        OmegaSDK.trackEvent("searchpage_distanceBubble_sw");
    }

    public static boolean shouldShowDistanceGuide() {
        IToggle bubbleGuideKey = ToggleCenter.getToggle("NA_sug_guideForDistance");
        if (bubbleGuideKey.allow()) {
            // A missing is_show falls back to 0, so the guide shows only when the toggle allows it
            // and the parameter is exactly 1.
            return bubbleGuideKey.getExperiment().getParam("is_show", 0) == 1;
        }
        return false;
    }

    /**
     * Copies the cached fields into a new base info and sets srctag to a fixed tag rather than a
     * stored one. searchId goes on the poi itself, and a null entity gives null.
     */
    private static RpcPoi toRpcPoi(RecSugEntity recSugEntity) {
        if (recSugEntity != null) {
            RpcPoi poi = new RpcPoi();

            RpcPoiBaseInfo base = new RpcPoiBaseInfo();
            base.city_id = recSugEntity.getCityId();
            base.city_name = recSugEntity.getCityName();
            base.address = recSugEntity.getAddress();
            base.addressAll = recSugEntity.getAddressAll();
            base.displayname = recSugEntity.getDisplayName();
            base.fullname = recSugEntity.getFullName();
            base.srctag = "android_recsug_na_cache_default";
            base.lat = recSugEntity.getLat();
            base.lng = recSugEntity.getLng();
            base.coordinate_type = recSugEntity.getCoordinateType();
            base.poi_id = recSugEntity.getPoiId();

            poi.searchId = recSugEntity.getSearchId();
            poi.base_info = base;
            return poi;
        }
        return null;
    }

    /**
     * Never returns null: null or empty input gives an empty list. Null entries are skipped, so
     * toRpcPoi never sees null and the list holds no null items.
     */
    public static List<RpcPoi> toRpcPoiList(List<RecSugEntity> entities) {
        List<RpcPoi> poiList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(entities)) {
            for (RecSugEntity entity : entities) {
                if (entity != null) {
                    poiList.add(toRpcPoi(entity));
                }
            }
        }
        return poiList;
    }

    /**
     * The timestamp, geo hash, location type and uid come from the caller, not from the poi.
     * searchId and srctag are not carried into the entity.
     */
    private static RecSugEntity fromRpcPoi(RpcPoi poi, long ts, String geoHash, int locType, String uid) {
        if (poi != null && poi.isValid()) {
            RecSugEntity entity = new RecSugEntity();
            entity.setTimestamp(ts);
            entity.setCityId(poi.base_info.city_id);
            entity.setCityName(poi.base_info.city_name);
            entity.setAddress(poi.base_info.address);
            entity.setAddressAll(poi.base_info.addressAll);
            entity.setDisplayName(poi.base_info.displayname);
            entity.setFullName(poi.base_info.fullname);
            entity.setLat(poi.base_info.lat);
            entity.setLng(poi.base_info.lng);
            entity.setCoordinateType(poi.base_info.coordinate_type);
            entity.setPoiId(poi.base_info.poi_id);
            entity.setGeoHash(geoHash);
            entity.setLocType(locType);
            entity.setUid(uid);
            return entity;
        }
        return null;
    }

    public static List<RecSugEntity> fromRpcPoiList(List<RpcPoi> poiList, long ts, String geoHash, int locType, String uid) {
        List<RecSugEntity> entities = new ArrayList<>();
        if (!CollectionUtil.isEmpty(poiList)) {
            for (RpcPoi poi : poiList) {
                // The same validity check as in fromRpcPoi runs first, so its null result never
                // enters the list. Every entity from one call shares ts, geoHash, locType and uid.
                if (poi != null && poi.isValid()) {
                    entities.add(fromRpcPoi(poi, ts, geoHash, locType, uid));
                }
            }
        }
        return entities;
    }

    public static String emptyValue() {
        return "";
    }

    public static String coordinateTypeName(int coordinateType) {
        // Only code 3 gives wgs84, while 2 and any unknown code give gcj02, so this reverses
        // parseCoordinateType for both of its results.
        return coordinateType == 3 ? "wgs84" : "gcj02";
    }

    /**
     * Both screen helpers return the raw pixel size of the default display and need a non-null
     * context.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(context, Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(context, Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static Bitmap scaleBitmap(Context context, Bitmap bitmap) {
        // Without a context the original bitmap is returned unchanged.
        if (context == null) {
            return bitmap;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The scale is the density divided by 3, so at density 2.0 a 300 by 300 bitmap is scaled
        // to 200 by 200. At density 3.0 the scale is exactly 1 and the same bitmap object is
        // returned unscaled.
        float scale = metrics.density / 3;
        if (Float.compare(scale, 1.0f) != 0) {
            return com.didi.sdk.util.BitmapUtil.scaleBitmap(bitmap, bitmap.getWidth() * scale, bitmap.getHeight() * scale,
                    ImageView.ScaleType.CENTER_CROP, true);
        }
        return bitmap;
    }


}
