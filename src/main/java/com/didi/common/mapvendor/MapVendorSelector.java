/*
 * Decides which MapVendor a host app should use, and reads several remote feature toggles through
 * ToggleCenter. selectVendor gets the host's package name from the application context and
 * compares it against a fixed set of package constants; for a few packages a toggle makes the
 * choice, and any package that matches nothing keeps the caller's requested vendor. The other
 * static methods are separate toggle lookups, and no state is kept between calls.
 */
package com.didi.common.mapvendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class MapVendorSelector {

    private static final String MAP_TYPE_KEY = "map_type";
    private static final String TENCENT_KEY = "tencent";
    private static final String DIDI_KEY = "didi";
    private static final String DIDIGLOBAL_KEY = "didiglobal";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PASSENGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    /**
     * Host package names that selectVendor matches exactly; the vendor it picks depends only on
     * which constant equals the running app's package.
     */
    private static final String PASSENGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String TW_GSUI_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String HK_GSUI_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String DRIVER_GLOBAL_PACKAGE = "com.didiglobal.driver";
    private static final String GLOBAL_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String SHARE_TRACK_PACKAGE = "com.didi.sharetrack";

    /**
     * Returns true on every call, so callers can rely on the selector being usable.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * Branches are tested top to bottom and the first match wins, so order matters only where a
     * package could pass more than one test, such as a listed name that also contains
     * DIDIGLOBAL_KEY.
     */
    public static MapVendor selectVendor(MapVendor mapVendor, Context context) {
        // A null context or a null application context gives an empty package name, which matches
        // no branch, so the method ends at the final default.
        final String packageName = context != null && context.getApplicationContext() != null ? AppInfoCollector.getPackageName(
                context.getApplicationContext()) : "";

        // For PASSENGER_PACKAGE only a requested GOOGLE is kept; DMAP_ONLY and every other
        // request, null included, become DIDI.
        if (packageName.equals(PASSENGER_PACKAGE)) {
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(GSUI_PACKAGE)) {
            // Example: GSUI_PACKAGE with NEW_MAP_TYPE_TOGGLE allowed gives TENCENT whatever
            // mapVendor is; with the toggle off it gives DIDI.
            if (ToggleCenter.getToggle(NEW_MAP_TYPE_TOGGLE).allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // When SOFA_DRIVER_MAP_TOGGLE is off this branch returns nothing, so control falls to
            // the final default and the caller's vendor is kept.
            if (ToggleCenter.getToggle(SOFA_DRIVER_MAP_TOGGLE).allow()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (TW_GSUI_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (HK_GSUI_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DRIVER_GLOBAL_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GLOBAL_DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.indexOf(DIDIGLOBAL_KEY) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARE_TRACK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }

        // Default for packages that match nothing, or that fall through: the requested vendor
        // comes back unchanged, with DIDI in place of null.
        return mapVendor == null? MapVendor.DIDI : mapVendor;
    }

    /**
     * 是否开启地图切换
     */
    public static boolean isMapTypeToggleEnabled() {
        return ToggleCenter.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    public static String getNaviFeature() {
        // The experiment parameter is read only when the toggle allows it, with an empty string as
        // the fallback passed to getParam; the result is cast to String, so a parameter of any
        // other type throws ClassCastException here.
        IToggle abTest = ToggleCenter.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if(abTest.allow()){
            return (String)abTest.getExperiment().getParam(NAVI_FEATURE_KEY, (Object) "");
        }
        return "";
    }

    public static boolean shouldShowGoogleTiles(Context context) {
        if(context == null){
            return false;
        }
        final String packageName = context != null && context.getApplicationContext() != null ? AppInfoCollector.getPackageName(
                context.getApplicationContext()) : "";
        // Only PASSENGER_PACKAGE can get true here, from a toggle looked up with a second argument
        // of true; every other package, and a null context, gets false.
        if (packageName.equals(PASSENGER_PACKAGE)) {
            return ToggleCenter.getToggle(HAWAII_GOOGLE_TILE_TOGGLE,true).allow();
        }
        return false;
    }
}
