/*
 * String constants that tag a POI change or operation with its cause, such as dragging the map,
 * searching, a recommendation, a click, following location or going back to the user's location.
 * It also holds two language tags and a fallback "unknown" value.
 */
package com.didi.sdk.map.common.base.mapsupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PoiKeys {

    /**
     * A key name, not a cause tag like the constants below it.
     */
    public static final String OPERATION_KEY = "operation_key";

    /**
     * Source retention and no members: the annotation marks intent in source only and leaves
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PoiKeyDef {
    }

    public static final String DEFAULT_KEY = "default";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String CHANGE_CITY = "change_city"; // 切换城市
    public static final String CHANGE_LANG = "change_lang"; //切换语言
    public static final String SELECT_FUNCTION = "select_function";
    /**
     * Language tags in language-region form, not cause tags.
     */
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String DRAG_MAP = "drag_map"; // 拖动地图
    public static final String SEARCH_POI = "search_poi"; // 搜索poi
    public static final String REC_POI = "rec_poi"; // 推荐poi
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    public static final String CHANGE_PRODUCT = "change_product"; // 切换产品线
    public static final String FOLLOW_LOCATION = "follow_location";
    public static final String UNKNOWN = "unknown";
    public static final String LOC_POI_INVALID = "loc_poi_invalid"; // 用户定位的poi无效
    public static final String CLICK_POI = "click_poi"; // 点击POI
    public static final String REC_TAB_HEAD = "rec_tab_head";
    public static final String SUG_LIST_TAIL = "sug_list_tail";
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi"; // 点击卡片列表上的POI
    public static final String SUG_POI = "sug_poi";
    public static final String BACK_TO_LOC = "back_to_loc";
}
