/*
 * Static analytics helpers for the assistant. Each helper starts an OmegaTracker builder with a
 * fixed event name, adds its parameters and calls send. Several add g_BizId "driving" when
 * BizConfig.isDrivingBiz() is true, and some first write a Logger2 line. Product id and exit text
 * come from the ProductInfo singleton. The class keeps no mutable state of its own. Two private
 * formatters build the location string in opposite coordinate orders: formatPoiLocation puts lng
 * first, while formatLocation puts its second argument first and blanks zero coordinates.
 */
package com.didi.map.sdk.assistant.business;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.config.BizConfig;
import com.didi.map.sdk.assistant.log.Logger2;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class AssistantTracker {


    /**
     * Tag for the Logger2 lines that some helpers write before sending.
     */
    private static final String logTag = "AssistantOmega";

    public static final int intTypeOne = 1;
    public static final int intTypeTwo = 2;
    public static final int intTypeThree = 3;

    public static final String stringTypeOne = "1";
    public static final String stringTypeTwo = "2";


    /**
     * Location comes from formatPoiLocation, so a null POI sends an empty location, and product is
     * read from ProductInfo at call time.
     */
    public static void reportActive(RpcPoiBaseInfo rpcPoiBaseInfo, String userId, String pageId,
                                    String method, String sessionId) {
        OmegaTracker.Builder builder = OmegaTracker.event("pub_navi_hmi_didi_assistant_active_en")
                .param("location", formatPoiLocation(rpcPoiBaseInfo))
                .param("user_id", userId)
                .param("page_id", pageId)
                .param("method", method)
                .param("session_id", sessionId)
                .param("product", ProductInfo.getInstance().getProductId());
        // Checked on each call, so the driving tag follows the current BizConfig state and not the
        // state when the class loaded.
        if (BizConfig.isDrivingBiz()) {
            builder.param("g_BizId", "driving");
        }
        builder.send();
    }

    /**
     * The argument named latLng goes out as "text", and unlike reportActive no product parameter
     * is added.
     */
    public static void reportListenSwitch(RpcPoiBaseInfo currentPosition, String latLng, String userId, String pageId, String method, String sessionId) {
        OmegaTracker.Builder builder = OmegaTracker.event("pub_navi_hmi_didi_assistant_listen_sw")
                .param("location", formatPoiLocation(currentPosition))
                .param("user_id", userId)
                .param("text", latLng)
                .param("page_id", pageId)
                .param("method", method)
                .param("session_id", sessionId);
        if (BizConfig.isDrivingBiz()) {
            builder.param("g_BizId", "driving");
        }
        builder.send();
    }

    /**
     * actionType is sent as "action" and method as "action_result", while actionResult itself only
     * decides whether chat_purpose is added.
     */
    public static void reportActionButton(ActionResult actionResult, String userId, String sessionId, String actionType, String method) {

        OmegaTracker.Builder builder = OmegaTracker.event("pub_navi_hmi_didi_assistant_action_bt")
                .param("user_id", userId)
                .param("session_id", sessionId)
                .param("action", actionType)
                .param("action_result", method)
                .param("product", ProductInfo.getInstance().getProductId());
        if (BizConfig.isDrivingBiz()) {
            builder.param("g_BizId", "driving");
        }
        // A null actionResult, any other action, or an empty purpose all leave chat_purpose out.
        if (actionResult != null && "chat_broadcast".equals(actionResult.action)) {
            String purpose = actionResult.getPurpose();
            if (!TextUtils.isEmpty(purpose)) {
                builder.param("chat_purpose", purpose);
            }
        }
        builder.send();
    }

    public static void reportCloseReport(RpcPoiBaseInfo poiBaseInfo, String pageId, String userId,
                                         String sessionId, int type) {
        // The switch maps type to a letter: 1 gives "v", 2 gives "c", 4 gives "f", and any other
        // value, for example 3, keeps the default "a".
        String method = "a";
        switch (type) {
            case 1: {
                method = "v";
                break;
            }
            case 2: {
                method = "c";
                break;
            }
            case 4: {
                method = "f";
                break;
            }
        }
        // The log line records the numeric type, not the mapped letter sent in the event.
        Logger2.getInstance().log(logTag, "didiAssistantCloseReport:session_id:" + sessionId + ", method:" + type);
        OmegaTracker.Builder builder = OmegaTracker.event("pub_navi_hmi_didi_assistant_listen_ex")
                .param("location", formatPoiLocation(poiBaseInfo))
                .param("user_id", userId)
                .param("session_id", sessionId)
                .param("method", method)
                .param("page_id", pageId);
        if (BizConfig.isDrivingBiz()) {
            builder.param("g_BizId", "driving");
        }
        // The text is attached only when ProductInfo returns a non-empty value.
        String text = ProductInfo.getInstance().getText();
        if (!TextUtils.isEmpty(text)) {
            builder.param("text", text);
        }
        builder.send();
    }

    /**
     * Logs first, then sends type and desc unchanged.
     */
    public static void reportError(int type, String desc) {
        Logger2.getInstance().log(logTag, "didiAssistanceReportError:type:" + type + ", desc:" + desc);
        OmegaTracker.event("tech_navi_android_assistant_error")
                .param("type", type)
                .param("desc", desc)
                .send();
    }

    /**
     * The argument named lng goes out as user_id and latLng as page_id, while phone and lat go
     * through formatLocation.
     */
    public static void reportIconShow(String lng, double phone, double lat, String latLng) {
        Logger2.getInstance().log(logTag, "didiAssistantIconShow page_id:" + latLng);

        OmegaTracker.Builder builder = OmegaTracker.event("pub_navi_hmi_didi_assistant_sw")
                .param("user_id", lng)
                .param("location", formatLocation(phone, lat))
                .param("page_id", latLng);
        if (BizConfig.isDrivingBiz()) {
            builder.param("g_BizId", "driving");
        }
        builder.send();
    }

    /**
     * Uses the same event name as reportIconShow but adds micpermission as 1 or 0, plus a product
     * supplied by the caller instead of ProductInfo.
     */
    public static void reportIconShowDetailed(String lng, double phone, double lat,
                                              String pageId, boolean hasPermission, int product) {
        Logger2.getInstance().log(logTag, "didiAssistantIconShow page_id:" + pageId);

        OmegaTracker.Builder builder = OmegaTracker.event("pub_navi_hmi_didi_assistant_sw")
                .param("user_id", lng)
                .param("location", formatLocation(phone, lat))
                .param("page_id", pageId)
                .param("micpermission", hasPermission ? 1 : 0)
                .param("product", product);
        if (BizConfig.isDrivingBiz()) {
            builder.param("g_BizId", "driving");
        }
        builder.send();
    }

    private static String formatPoiLocation(RpcPoiBaseInfo info) {
        // A null POI gives an empty location rather than reading fields from null.
        if (info == null) {
            return "";
        } else {
            // 此处业务返回就是经|纬
            return info.lng + "," + info.lat;
        }
    }

    // Empty when either coordinate is zero; the second coordinate comes first in the result.
    private static String formatLocation(double phone, double lat) {
        // Exact comparison with zero: phone=116.3, lat=39.9 yields "39.9,116.3", phone=0 returns
        // "" here, and a tiny nonzero value such as 1e-9 still passes.
        if (phone == 0 || lat == 0) {
            return "";
        }
        return lat + "," + phone;
    }

    /**
     * Sends the reason code with the argument named lng as user_id.
     */
    public static void reportExceptionReason(int type, String lng) {
        Logger2.getInstance().log(logTag, "didiAssistanceReportExceptionReason:reason:" + type);
        OmegaTracker.event("tech_map_assistant_exception_reason")
                .param("reason", type)
                .param("user_id", lng)
                .send();
    }

    /**
     * Sends which path released the recording and the outer flag.
     */
    public static void reportRecordRelease(String method, boolean outer) {
        Logger2.getInstance().log(logTag, "didiAssistantOnRecordRelease");
        OmegaTracker.event("tech_map_assistant_record_source")
                .param("method", method)
                .param("outer", outer)
                .send();
    }

    /**
     * pageId is sent as "time", latLng as from_page_id, pageId2 as target_page_id and method as
     * target_type, and g_menuid is always "driving" with no BizConfig check.
     */
    public static void reportVoiceTarget(String userId, String pageId, double phone, double lat,
                                         String latLng, String pageId2, String method) {
        OmegaTracker.event("pub_navi_voiceassistant_target_en")
                .param("user_id", userId)
                .param("time", pageId)
                .param("location", formatLocation(phone, lat))
                .param("from_page_id", latLng)
                .param("target_page_id", pageId2)
                .param("target_type", method)
                .param("g_menuid", "driving")
                .send();
    }

    public static void reportWakeSceneError(int type) {
        OmegaTracker.event("tech_map_assistant_wakescene_error")
                .param("errorcode", type)
                .send();
    }

    /**
     * Maps lng to passenger_id, userId to tripid, latLng to poi_type and pageId to action_type.
     */
    public static void reportChangeDestination(String lng, String userId, String latLng, String pageId) {

        OmegaTracker.event("pub_navi_voiceassistant_changedestination_en")
                .param("passenger_id", lng)
                .param("tripid", userId)
                .param("poi_type", latLng)
                .param("action_type", pageId)
                .send();
    }

    /**
     * Guide show and click helpers share one body: userId goes out as text, and only the event
     * name and the fixed page_id "navi" or "homepage" differ.
     */
    public static void reportGuideShow(double phone, double lat, String lng, String userId) {
        OmegaTracker.event("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .param("text", userId)
                .param("page_id", "navi")
                .send();
    }

    public static void reportGuideClick(double phone, double lat, String lng, String userId) {
        OmegaTracker.event("driver_navi_hmi_didi_assistant_guide_ck")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .param("text", userId)
                .param("page_id", "navi")
                .send();
    }

    public static void reportHomepageGuideClick(double phone, double lat, String lng, String userId) {
        OmegaTracker.event("driver_navi_hmi_didi_assistant_guide_ck")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .param("text", userId)
                .param("page_id", "homepage")
                .send();
    }

    public static void reportHomepageGuideShow(double phone, double lat, String lng, String userId) {
        OmegaTracker.event("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .param("text", userId)
                .param("page_id", "homepage")
                .send();
    }

    /**
     * The popup show, click and expose helpers differ only in event name.
     */
    public static void reportPopupShow(double phone, double lat, String lng) {
        OmegaTracker.event("pub_driver_navi_hmi_didi_assistant_popup_sw")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .send();
    }

    public static void reportPopupClick(double phone, double lat, String lng) {
        OmegaTracker.event("pub_driver_navi_hmi_didi_assistant_popup_ck")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .send();
    }

    public static void reportPopupExpose(double phone, double lat, String lng) {

        OmegaTracker.event("pub_driver_navi_hmi_didi_assistant_popup_ex")
                .param("location", formatLocation(phone, lat))
                .param("user_id", lng)
                .send();
    }

    public static void reportOutwayButton() {
        OmegaTracker.event("pub_navi_hmi_didi_assistant_outway_bt").send();
    }

    /**
     * Sends the argument named lng as the failing request name, together with the failure type.
     */
    public static void reportHttpFail(String lng, int type) {
        OmegaTracker.event("tech_map_http_res_fail")
                .param("name", lng)
                .param("type", type)
                .send();
    }

    /**
     * Unlike the other helpers, g_BizId is set here unconditionally.
     */
    public static void reportBtError(int type) {
        OmegaTracker.Builder builder = OmegaTracker.event("tech__navi_hmi_didi_assistant_bt");
        builder.param("g_BizId", "driving");
        builder.param("errorcode", type);
        builder.send();
    }

    /**
     * The download begin and success events carry no parameters.
     */
    public static void reportDownloadBegin() {
        OmegaTracker.Builder builder = OmegaTracker.event("tech_navi_hmi_didi_assistant_download_begin");
        builder.send();
    }
    public static void reportDownloadSuccess() {
        OmegaTracker.Builder builder = OmegaTracker.event("tech_navi_hmi_didi_assistant_download_success");
        builder.send();
    }

}
