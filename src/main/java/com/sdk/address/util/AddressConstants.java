/*
 * Holds the shared keys and codes of the address module: integer mode and page-type codes, locale
 * tags, a list limit, broadcast action names, intent parameter keys, map-choose type tags and two
 * boolean flags. Most members are static final constants. pageTypeThree, mapChooseMode and
 * pageMode are plain statics that any code in the process can reassign, so their current values
 * are shared state rather than fixed settings.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    /**
     * These static final primitives and strings are compile-time constants, copied into each
     * caller that reads them, so changing one means rebuilding those callers too.
     */
    public static final int modeOneValue = 1;
    public static final int modeTwoValue = 2;

    /**
     * These two repeat the numbers of modeTwoValue and modeOneValue, so a value taken from either
     * pair compares equal with its twin.
     */
    public static final int modeTwoAlt = 2;
    public static final int modeOneAlt = 1;
    public static final int pageTypeOne = 1;
    public static final int pageTypeTwo = 2;
    public static int pageTypeThree = 3;
    /**
     * These start at modeOneValue and modeTwoValue, and any write to them is seen by every later
     * reader in the process.
     */
    public static int mapChooseMode = modeOneValue;
    public static int pageMode = modeTwoValue;

    /**
     * This holds the same text as mapChoosePrePageParam below, so either constant addresses the
     * same key.
     */
    public static final String mapChoosePrePageParamAlt = "map_choose_pre_page_param";

    /**
     * 仅源码级别保留的标记注解
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeDef {

    }

    public final static String chineseLocale = "zh-CN";
    public final static String englishLocale = "en-US";

    public final static String mapAddressTag = "map-address";
    public final static int defaultListLimit = 20;
    final public static String addressSelectedAction = "sdk_address_address_selected_action";
    final public static String departureSelectedAction = "sdk_address_departure_selected_action";
    final public static String destinationSelectedAction = "sdk_address_destination_selected_action";
    final public static String finishSugActivityAction = "sdk_address_finish_sug_activity";
    final public static String updateCompanyAddressAction = "sdk_address_update_company_address";
    final public static String citySelectedAction = "sdk_address_city_selected_action";
    final public static String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";
    final public static String recLeftDragAction = "sdk_address_rec_left_drag_action";


    final public static String stationSelectedAction= "sdk_address_station_selected_action";
    final public static String mapChoosePrePageParam = "map_choose_pre_page_param";
    final public static String mapChooseTypeParam = "map_choose_type_param";
    final public static String mapDestinationModeParam = "map_destination_mode_param";


    final public static String sugMapChooseType = "sug_map_choose_t";
    final public static String topTabMapChooseType = "top_tab_map_choose_t";
    final public static String noSugMapChooseType = "no_sug_map_choose_t";
    final public static String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    final public static String recMapChooseType = "rec_map_choose_t";


    final public static String topTipContentSearchEntrance =  "top_tip_content_search_entrance";


    /**
     * Both are constant false, so any branch guarded by them is settled when the calling code is
     * compiled.
     */
    public static final boolean debugFlag = false;
    public static final boolean secondaryFlag = false;


    public final static String searchRecordSwitch = "SEARCH_RECORD_SWITCH";

    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    public static final String dropoffConfirmEntrance = "map_dropoff_confirm_entrance";


    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";

    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";

}
