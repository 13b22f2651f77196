/*
 * Reads map zoom levels, drag ranges and feature switches from remote toggles, fetching each
 * toggle by a fixed key through ToggleCenter.getToggle on every call; nothing is cached in this
 * class. The boolean methods return the toggle's allow() result directly. The float methods read a
 * named parameter from the toggle's experiment only when the toggle is allowed, and otherwise
 * return a local default constant.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;

public class MapLevelConfig {
    public static final String TAG = MapLevelConfig.class.getSimpleName();

    private static final String IS_KNOCK_AGAINST_TWO_ID = "mappoiselect_square_three_knock_against_two";
    public static final float DEFAULT_HOMEPAGE_LEVEL = 17;
    private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";
    private static final String NORMAL_LEVEL_KEY = "normal_maplevel";
    private static final String MIN_LEVEL_KEY = "min_level";
    private static final String CONFIRMSTART_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";
    private static final float DEFAULT_MIN_LEVEL = 14;
    private static final float DEFAULT_NORMAL_LEVEL = 18;
    private static final String NORMAL_WIDGET_KEY = "normal_maplevel_widget";
    private static final String MIN_LEVEL_WIDGET_KEY = "min_maplevel_widget";
    private static final String FIRSTPAGE_TOPLIMIT_KEY = "map_firstpage_android_viewlevel_toplimit";
    private static final String ROAM_FOLD_STRATEGY_KEY =  "roam_mapPickUpTitle_foldStrategy";

    /**
     * getDragRange repeats this value as the string default "0.05", so the two must be changed
     * together.
     */
    private static final float DEFAULT_RANGE = 0.05f;

    public static boolean isKnockAgainstTwoEnabled() {
        // Each call fetches the toggle again, and the result of getToggle is used without a null
        // check.
        Toggle knockAgainstTwoTuple = ToggleCenter.getToggle(IS_KNOCK_AGAINST_TWO_ID);
        return knockAgainstTwoTuple.allow();
    }

    public static float getFirstPageMinLevel() {
        Toggle tuple = ToggleCenter.getToggle(FIRSTPAGE_TOPLIMIT_KEY);
        if (tuple.allow()) {
            // The parameter default is DEFAULT_MIN_LEVEL, so an allowed toggle that lacks a
            // min_level parameter still yields 14.
            return tuple.getExperiment().getParam(MIN_LEVEL_KEY, DEFAULT_MIN_LEVEL).floatValue();
        }

        return DEFAULT_MIN_LEVEL;
    }

    /**
     * page must be exactly "homepage" or "pickupconfirm"; the literal calls equals, so a null page
     * is handled and falls through. Any other page, or a toggle that is not allowed, returns
     * DEFAULT_MIN_LEVEL. isWidget only matters for the homepage, where it selects the widget
     * min-level key.
     */
    public static float getBestViewLevel(String page, boolean isWidget) {
        if ("homepage".equals(page)) {
            Toggle tuple = ToggleCenter.getToggle(HOMEPAGE_BESTVIEW_KEY);
            if (tuple.allow()) {
                return tuple.getExperiment().getParam(isWidget ? MIN_LEVEL_WIDGET_KEY : MIN_LEVEL_KEY, DEFAULT_MIN_LEVEL).floatValue();
            }
        } else if ("pickupconfirm".equals(page)){
            Toggle tuple = ToggleCenter.getToggle(CONFIRMSTART_BESTVIEW_KEY);
            if (tuple.allow()) {
                return tuple.getExperiment().getParam(MIN_LEVEL_KEY, DEFAULT_MIN_LEVEL).floatValue();
            }
        }

        return DEFAULT_MIN_LEVEL;
    }

    /**
     * Uses the same toggle key as the pickupconfirm branch of getBestViewLevel, but reads its
     * normal-level parameter instead of the min-level one.
     */
    public static float getConfirmStartNormalLevel() {
        Toggle tuple = ToggleCenter.getToggle(CONFIRMSTART_BESTVIEW_KEY);
        if (tuple.allow()) {
            return tuple.getExperiment().getParam(NORMAL_LEVEL_KEY, DEFAULT_NORMAL_LEVEL).floatValue();
        }

        return DEFAULT_NORMAL_LEVEL;
    }

    /**
     * Widget mode reads its own parameter. Both modes fall back to DEFAULT_HOMEPAGE_LEVEL (17),
     * not DEFAULT_NORMAL_LEVEL (18).
     */
    public static float getHomepageNormalLevel(boolean isWidget) {
        Toggle tuple = ToggleCenter.getToggle(HOMEPAGE_BESTVIEW_KEY);
        if (tuple.allow()) {
            return tuple.getExperiment().getParam(isWidget ? NORMAL_WIDGET_KEY : NORMAL_LEVEL_KEY, DEFAULT_HOMEPAGE_LEVEL).floatValue();
        }

        return DEFAULT_HOMEPAGE_LEVEL;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        Toggle roamFoldStrategyTuple = ToggleCenter.getToggle(ROAM_FOLD_STRATEGY_KEY);

        return roamFoldStrategyTuple.allow();
    }

    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        Toggle adsorbAfterPoiTuple = ToggleCenter.getToggle("android_enable_distance_adsorb_after_poi");

        return adsorbAfterPoiTuple.allow();
    }

    public static boolean isUncommonSafeEnabled() {
        Toggle uncommonSafeTuple = ToggleCenter.getToggle("sug_uncommon_safe");

        return uncommonSafeTuple.allow();
    }

    /**
     * type为0、1、大于1时分别读取最大、中等、最小范围，开关关闭或其他type时返回默认值
     *
     * @param type
     * @return
     */
    public static float getDragRange(int type) {
        // Parameters come back as strings and are parsed, so a non-numeric value throws
        // NumberFormatException instead of falling back. A negative type with an allowed toggle
        // falls through to DEFAULT_RANGE; type 5 reads min_range.
        Toggle dragRangeTuple = ToggleCenter.getToggle("drag_map_5-1-0");
        if (dragRangeTuple.allow()) {
            if (type == 0) {
                return Float.parseFloat(dragRangeTuple.getExperiment().getParam("max_range", "0.05"));
            } else  if (type == 1) {
                return Float.parseFloat(dragRangeTuple.getExperiment().getParam("middle_range", "0.05"));
            } else if (type > 1) {
                return Float.parseFloat(dragRangeTuple.getExperiment().getParam("min_range", "0.05"));
            }
        }
        return DEFAULT_RANGE;
    }

    public static boolean isChangeDepartureWithFirstPoiEnabled() {
        Toggle adsorbAfterPoiTuple = ToggleCenter.getToggle("is_enable_change_departure_with_first_poi_request");

        return adsorbAfterPoiTuple.allow();
    }
}
