/*
 * Static helpers for the POI selection flow. They match RpcPoi objects by exact coordinates and
 * display name against lists, convert a LocationInfo to a LatLng, read scene, density and
 * map-level settings, serialise the connected Wi-Fi entry to JSON, and render a view into a
 * bitmap. Each list search returns on the first match and treats a null or empty list, or a null
 * poi, as no match. Coordinates are matched with exact double equality, so values that differ only
 * by rounding do not match.
 */
package com.didi.sdk.map.mappoiselect.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.MapStateManager;
import com.didi.sdk.map.mappoiselect.PoiSelectManager;
import com.didi.sdk.map.mappoiselect.marker.layout.PoiMarkerItem;
import com.didi.sdk.map.mappoiselect.model.LocationInfo;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.bigdata.dp.locsdk.LocWifiManager;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiUtils {
    private static boolean debugEnabled = false;

    /**
     * 判断两个RpcPoi的经纬度信息是否一致
     * @param poi1
     * @param poi2
     * @return
     */
    public static boolean isSameLocation(RpcPoi poi1, RpcPoi poi2) {
        // base_info must be non-null on both POIs, because only the POIs themselves are
        // null-checked here.
        return poi1 != null && poi2 != null &&
                poi1.base_info.lat == poi2.base_info.lat &&
                poi1.base_info.lng == poi2.base_info.lng;
    }

    public static boolean containsSameLocation(List<RpcPoi> rpcPoiList, RpcPoi poi) {
        if (CollectionUtil.isEmpty(rpcPoiList) || poi == null) {
            return false;
        }

        for (RpcPoi rpcPoi : rpcPoiList) {
            // List elements are passed as they are; a null element makes isSameLocation return
            // false.
            if (isSameLocation(rpcPoi, poi)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否存在相同方位相同名字的点
     * @param rpcPoiList
     * @param poi
     * @return
     */
    public static boolean containsSameNameAndLocation(List<RpcPoi> rpcPoiList, RpcPoi poi) {
        if (CollectionUtil.isEmpty(rpcPoiList) || poi == null) {
            return false;
        }

        for (RpcPoi rpcPoi : rpcPoiList) {
            // Coordinates are checked first, so names are compared only for POIs whose coordinates
            // match.
            if (isSameLocation(rpcPoi, poi) && isSameName(rpcPoi, poi)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断两个RpcPoi带的名字是否一致
     * @param poi1
     * @param poi2
     * @return
     */
    private static boolean isSameName(RpcPoi poi1, RpcPoi poi2) {
        // Empty or missing names never count as equal, so two POIs without display names never
        // match by name.
        return poi1 != null &&
                poi1.base_info != null &&
                poi2 != null &&
                poi2.base_info != null &&
                !TextUtils.isEmpty(poi1.base_info.displayname) &&
                !TextUtils.isEmpty(poi2.base_info.displayname) &&
                poi1.base_info.displayname.equals(poi2.base_info.displayname);
    }

    /**
     * 在点集合中查找经纬度一样的点
     * @param markerItemList
     * @param poi
     * @return
     */
    public static PoiMarkerItem findMatchingPoi(List<PoiMarkerItem> markerItemList, RpcPoi poi) {
        if (CollectionUtil.isEmpty(markerItemList) || poi == null) {
            return null;
        }

        for (PoiMarkerItem markerItem : markerItemList) {
            // Returns the first item in list order; later items with the same coordinates are
            // ignored.
            if (markerItem != null && isSameLocation(markerItem.getPoi(), poi)) {
                return markerItem;
            }
        }

        return null;
    }

    public static LatLng toLatLng(LocationInfo point) {
        if (point == null) {
            return null;
        }

        // Altitude is carried over together with latitude and longitude.
        return new LatLng(point.latitude, point.longitude, point.altitude);
    }

    /**
     * 根据包名获取本app的标识
     * @param context
     * @return
     */
    public static String getAppFlavorCode(Context context) {
        // 本app的包名
        String packageName = AppInfoCollector.getPackageName(context.getApplicationContext());

        // "1" is the result for every package name other than the two listed cases.
        String barId = "1";
        switch (packageName) {
            case "com.didi.es.psngr":
                barId = "3";
                break;
            case "com.sdu.didi.gsui":
                barId = "2";
                break;
            default:
                break;
        }

        return barId;
    }

    public static boolean isPoiSelectEnabled() {
        // True only when the map's current scene equals the scene held by PoiSelectManager; equals
        // is called on the current scene, so that scene must be non-null.
        if (MapStateManager.getInstance().getCurrentScene().equals(PoiSelectManager.getInstance().getScene())) {
            return true;
        }

        return false;
    }

    public static float getDisplayDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // density is the scale factor from dp to pixels, for example 2.0 on a screen where 1dp is
        // 2px.
        return dm.density;
    }

    /**
     * 获取首页默认地图层级
     * @return
     */
    public static float getBestMapLevelForPoi() {
        float bestLevel = MapLevelConfig.getHomepageNormalLevel(PoiSelectManager.getInstance().isWidget());

        return bestLevel;
    }

    public static void logDebug(String tag, String msg) {
        // Logging stays off unless debugEnabled is set to true in the source; nothing in this
        // class changes it.
        if (debugEnabled) {
            Log.d(tag, "--test223344---" + msg);
        }
    }
    /**
     * 获取当前连接上的wifi的信息的json表达
     * @return
     */
    public static String getConnectedWifiJson() {
        // Only the first connected entry, in list order, is serialised. If no entry is connected,
        // the result is the empty string rather than "{}".
        for (LocDataDef.LocWifiInfo wifiInfo : LocWifiManager.getInstance().getWifiInfoList()) {
            if (wifiInfo != null && wifiInfo.connect) {
                return wifiInfoToJson(wifiInfo);
            }
        }

        return "";
    }

    /**
     * 将wifi转化为json表达
     * @param wifiInfo
     * @return
     */
    private static String wifiInfoToJson(LocDataDef.LocWifiInfo wifiInfo) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The mac field is written under the key "bssid". If a put throws, the fields added
            // before the failure remain and the partial object is still returned.
            jsonObject.put("bssid", wifiInfo.mac);
            jsonObject.put("ssid", wifiInfo.ssid);
            jsonObject.put("level", wifiInfo.level);
            jsonObject.put("time_diff", wifiInfo.time_diff);
        } catch (JSONException e) {

        }

        return jsonObject.toString();
    }

    /**
     * 视图转bitmap
     * @param view
     * @return
     */
    public static Bitmap captureViewBitmap(View view) {
        if (view == null) {
            return null;
        }

        // The order matters: set wrap-content params (replacing any the view had), measure with
        // UNSPECIFIED specs so the view takes its natural size, lay it out at that size, then
        // build the cache. The cache therefore matches the measured size.
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(specWidth, specHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();

        // The returned bitmap is the view's own drawing cache, and the drawing cache stays enabled
        // after this method returns.
        return view.getDrawingCache();
    }
}
