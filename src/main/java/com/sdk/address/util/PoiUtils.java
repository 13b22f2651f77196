/*
 * Provides view, screen and data helpers for POI selection: showing and hiding the keyboard, a
 * one-second click guard, dp and pixel conversion, screen checks, and network-error detection. It
 * also converts between RpcCity and RpcPoiBaseInfo with city-suffix trimming, looks up entries in
 * address-pair lists, joins way points into a debug string, and maps an entrance type to a page
 * name. isFastClick keeps its last accepted click in a static field shared by every caller in the
 * process.
 */
package com.sdk.address.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.address.R;
import com.sdk.address.fastframe.CollectionUtil;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiUtils {

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager inputManager = (InputMethodManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(
                    context, Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        if (context != null && editText != null) {
            // Cursor and focus are set before showSoftInput because the input method only attaches
            // to a view that holds focus. If either argument is null, nothing happens.
            editText.setCursorVisible(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(
                    context, Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    public static String emptyValue() {
        return "";
    }

    private static long lastClickTime;

    public static boolean isFastClick() {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the guard. The time is
        // stored only when a click is accepted, so taps at 5000, 5400 and 6100 ms return false,
        // true, false. A tap exactly 1000 ms after the last accepted one still counts as fast.
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime > 1000) {
            lastClickTime = time;
            return false;
        }
        return true;
    }



    // 调试日志入口，当前为空实现
    public static void logDebug(String tag, String message) {
    }


    //===============[ utils ]================

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value: 10 dp at density 2.75 is 27.5,
        // and adding 0.5 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // This truncates instead of rounding: 27 px at density 2.75 is 9.8, giving 9 dp, so a
        // round trip through dpToPx can lose one unit.
        return (int) (pxValue / scale);
    }

    public static boolean isScreenLarge(Context context) {
        if (context == null) {
            return false;
        } else {
            WindowManager wm = (WindowManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(context, Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Both limits are strict and read in the current orientation, so a 720 by 1280 screen
            // is not large while an 800 by 1280 screen is.
            return dm.heightPixels > 1000 && dm.widthPixels > 750;
        }
    }

    public static boolean isNetworkError(Throwable e) {
        // Only the throwable itself is tested, not its cause, so a network exception wrapped in
        // another exception returns false. Subclasses of the three types count.
        return e != null &&
                (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException);
    }

    public static String trimCitySuffix(Context context, CharSequence cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            CharSequence lastChar = cityName.subSequence(cityName.length() - 1, cityName.length());
            // The suffix is dropped only from names longer than two characters, so a two-character
            // name keeps it. String.equals is true only for a String argument, so a CharSequence
            // whose subSequence is not a String is never trimmed.
            if(context.getResources().getString(R.string.poi_one_address_city).equals(lastChar) && cityName.length() > 2) {
                cityName = cityName.subSequence(0, cityName.length() - 1);
            }
            return cityName.toString();
        }
        return "";
    }

    /**
     * 严格判断城市是否相等
     * 不会出现 北京 和北京市 相等的情况
     */
    public static boolean isSameCityStrict(RpcCity city1, RpcCity city2) {
        if (city1 != null && city2 != null) {
            // A non-null city1 must have a non-null name, or this throws. Names match ignoring
            // case, and two nulls count as equal.
            return city1.cityId == city2.cityId && city1.name.equalsIgnoreCase(city2.name);
        } else {
            return city1 == null && city2 == null;
        }
    }

    public static RpcPoiBaseInfo cityToPoiBaseInfo(RpcCity city, Context context) {
        RpcPoiBaseInfo baseInfo = null;
        // The name passes through trimCitySuffix and all other fields keep their defaults. A null
        // city gives null.
        if (city != null) {
            baseInfo = new RpcPoiBaseInfo();
            baseInfo.city_name = trimCitySuffix(context, city.name);
            baseInfo.city_id = city.cityId;
            baseInfo.lat = city.lat;
            baseInfo.lng = city.lng;
        }
        return baseInfo;
    }

    public static RpcCity poiBaseInfoToCity(RpcPoiBaseInfo baseInfo) {
        // baseInfo must be non-null, and an empty name or a city id of 0 gives null. The
        // coordinates are narrowed to float, which keeps about seven significant digits.
        if (!TextUtils.isEmpty(baseInfo.city_name) && baseInfo.city_id != 0) {
            RpcCity city = new RpcCity();
            city.cityId = baseInfo.city_id;
            city.name = baseInfo.city_name;
            city.lat = (float) baseInfo.lat;
            city.lng = (float) baseInfo.lng;
            return city;
        }
        return null;
    }

    public static boolean hasDestinationPair(ArrayList<PoiSelectPointPair> pairs) {
        for (int i = 0; i < pairs.size(); i++) {
            PoiSelectPointPair pair = pairs.get(i);
            // pairs must be non-null and null entries are skipped. A type-2 pair without an rpcPoi
            // is ignored and the search continues.
            if (pair != null && pair.addressType == 2) {
                if (pair.rpcPoi != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public static PoiSelectPointPair getStartPair(ArrayList<PoiSelectPointPair> pairs) {
        for (int i = 0; i < pairs.size(); i++) {
            PoiSelectPointPair pair = pairs.get(i);
            // Returns the first type-1 pair that has an rpcPoi. Later matches are ignored, and
            // null means none was found.
            if (pair != null && pair.addressType == 1) {
                if (pair.rpcPoi != null) {
                    return pair;
                }
            }
        }
        return null;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) com.peltelin.driver.util.SystemServiceHelper.getSystemService(context, Context.POWER_SERVICE);
        // context must be non-null. isScreenOn is queried twice, once for the message and once for
        // the result.
        logDebug("dev0001", "powerManager.isScreenOn()==" + powerManager.isScreenOn());
        return powerManager.isScreenOn();
    }

    private static String wifiInfoToJson(LocDataDef.LocWifiInfo info) {
        JSONObject obj = new JSONObject();
        // A JSONException is swallowed, so the result may be an empty object. info must be
        // non-null.
        try {
            obj.put("level", info.level);
            obj.put("time_diff", info.time_diff);
        } catch (JSONException ignored) {
        }
        return obj.toString();
    }

    public static String joinDebugString(ArrayList<WayPointDataPair> orderedPassPoints) {
        String result = "";
        if (!CollectionUtil.isEmpty(orderedPassPoints)) {
            String split = "--------";
            Iterator<WayPointDataPair> iterator = orderedPassPoints.iterator();
            while (iterator.hasNext()) {
                WayPointDataPair dataPair = iterator.next();
                if (dataPair != null) {
                    // Each non-null pair is wrapped with the separator on both sides, so pairs A
                    // and B give "--------A----------------B--------". Null or empty input gives
                    // "".
                    result += split + dataPair.toString() + split;
                }
            }
        }
        return result;
    }

    public static String getConfirmEntrancePage(PoiSelectParam extra) {
        // Starts from confirmEntrancePage and overrides it only for types 1 to 4, so any other
        // type returns the passed page unchanged. extra must be non-null.
        String entrancePage = extra.confirmEntrancePage;
        switch (extra.entranceDepartureConfirmPageType){
            case 1:{
                //起点地址页
                entrancePage = "startdestination";
                break;
            }
            case 2:{
                //检查页
                entrancePage = "checkpage";
                break;
            }
            case 3:{
                entrancePage = "orderblock";
                break;
            }
            case 4:{
                //机场页
                entrancePage = "airportpage";
                break;
            }
        }
        return entrancePage;
    }
}
