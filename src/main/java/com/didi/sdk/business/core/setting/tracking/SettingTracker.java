/*
 * Static helpers that send settings analytics events through TrackService. Each call builds a
 * fresh map of parameters and sends one event. Nothing is stored between calls, so the methods can
 * be called in any order.
 */
package com.didi.sdk.business.core.setting.tracking;

import com.didi.sdk.business.api.TrackService;

import java.util.HashMap;
import java.util.Map;

public final class SettingTracker {
    public static final String eventPrefix = "hh_";
    public static final String pageName = "settings";

    private SettingTracker() { }

    /**
     * exitType is sent under "item_name" and changeType under "bt_txt". The full event name is
     * written out here rather than built from eventPrefix.
     */
    public static void trackAppRightsSwitch(String exitType, String changeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("item_name", exitType);
        map.put("bt_txt", changeType);
        TrackService.getInstance().trackEvent("hh_personal_info_app_rights_sw", map);
    }

    /**
     * Uses the same keys as trackAppRightsSwitch, but the event name ends in "_ck" instead of
     * "_sw".
     */
    public static void trackAppRightsCheck(String item, String btTxt) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("item_name", item);
        map.put("bt_txt", btTxt);
        TrackService.getInstance().trackEvent("hh_personal_info_app_rights_ck", map);
    }

    public static void trackLogoutClick(){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", pageName);
        // The event name is built from the prefix: "hh_" + "setting_logout_ck" gives
        // "hh_setting_logout_ck". The page is tagged as "settings".
        TrackService.getInstance().trackEvent(eventPrefix + "setting_logout_ck", map);
    }

    public static void trackSwitchClick(boolean cb){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", pageName);
        // The boolean is sent as a number: true gives state 1 and false gives 0.
        map.put("state", cb ? 1 : 0);
        TrackService.getInstance().trackEvent(eventPrefix + "setting_switch_ck", map);
    }

}
