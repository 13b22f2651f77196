/*
 * Holds the state and settings a POI selection screen is opened with: chosen start and end points,
 * waypoints, city options, page identifiers, display flags and callbacks supplied by the host. It
 * also builds the RPC request map, adding token, user_id and is_search on top of CommonParam's
 * common parameters. It reads the user id through the userInfo callback. copyParam makes a shallow
 * copy, so the copy and the original share the point pairs, waypoint list, city list and
 * callbacks.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * C is the element type of the city list handled by setCities and getCities.
 */
public class PoiSelectParam<A, C>
        extends CommonParam
        implements Cloneable {

    /**
     * 调用者关联值标记
     */
    public String primaryId;

    /**
     * 默认城市ID
     */
    public int city_id;

    /**
     * 默认城市名称
     */
    public String city_name;

    /**
     * 搜索关键字
     */
    public String query;

    /**
     * 选中的起点信息
     */
    public PoiSelectPointPair startPoiAddressPair;

    /**
     * 选中的终点信息
     */
    public PoiSelectPointPair endPoiAddressPair;

    public int addressType = 1; // 添加地点的类型
    /**
     * The mode constants are grouped by letter suffix and reuse the values 1 to 5 across groups,
     * so an int alone does not say which group it belongs to; compare a value only against
     * constants of a single group.
     */
    public final static int MODE_ZERO = 0;
    public final static int MODE_ONE_A = 1;
    public final static int MODE_TWO_A = 2;
    public final static int MODE_THREE_A = 3;
    public final static int MODE_FOUR_A = 4;
    public final static int MODE_ONE_E = 1;
    public final static int MODE_TWO_E = 2;
    public final static int MODE_ONE_B = 1;
    public final static int MODE_TWO_B = 2;
    public final static int MODE_THREE_B = 3;
    public final static int MODE_FOUR_B = 4;
    public final static int MODE_ONE_C = 1;
    public final static int MODE_TWO_C = 2;
    public final static int MODE_THREE_C = 3;
    public final static int MODE_FOUR_C = 4;
    public final static int MODE_FIVE_C = 5;
    public final static int MODE_ONE_D = 1;
    public final static  int    MODE_ONE_F= 1;
    public final static int MODE_TWO_F = 2;
    public final static int DEFAULT_PLACE_TYPE = 8;

    /**
     * 订单类型 type<br>
     * 默认为 0
     */
    public String order_type = "0";

    /**
     * 业务线类型标识
     */
    public String businessType = "";

    /**
     * 业务线类型扩展标识
     */
    public String assist;

    public int isHomeAndCompanySet = 0;

    public String currentTraceId = "";

    /**
     * 搜索SessionID
     */
    public String textSearchSessionID = "";

    /**
     * 是否显示选择城市的标记
     * true:显示，false：不显示
     */
    public boolean showSelectCity = true;

    /**
     * 是否可以选择城市
     */
    public boolean canSelectCity = true;

    /**
     * 城市列表
     */
    private ArrayList<C> cities;

    public boolean isSearchCityMode = false;

    /**
     * 是否显示常用地址列表
     * true:显示，false：不显示
     */
    public boolean showCommonAddress = true;

    public boolean isCrossCity = false;

    /**
     * 字体缩放因子
     */
    public float fontScale = 0.0f;

    public boolean showAllCity = false;

    /**
     * 是否隐藏家和公司
     */
    public boolean hideHomeCompany = false;

    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    /**
     * poi 的页面  Id
     */
    public String entrancePageId;

    public String requestScene;

    public String is_no_cache;

    public String is_test;

    /**
     * 推荐地址
     */
    public ArrayList<RpcPoi> recommends;

    /**
     * 请求页码
     */
    public int requestPageNum;

    public int selectTime;

    public String searchHint;

    public String wifiInfor;

    /**
     * Starts at 8, the same value as DEFAULT_PLACE_TYPE, but as a separate literal, so changing
     * the constant does not change this default.
     */
    public int placeType = 8;

    public static final String PAGE_HOMEPAGE = "homepage"; // 首页
    public static final String PAGE_CHANGE = "change"; // 修改
    public static final String PAGE_WAYPOINT = "waypoint"; // 途经点
    public static final String PAGE_CONFIRM = "confirmpage"; // 确认页
    public static final String PAGE_ADDRESS = "address";
    public static final String PAGE_CALL_CAR = "call_car";
    public static final String PAGE_COMPANY = "company";
    public static final String PAGE_INDV_DESTINATION = "indvdestination";// 个人端目的地
    public static final String PAGE_SFC_HOMEPAGE = "sfchomepage";
    public static final String PAGE_SFC_CONFIRM = "sfcconfirmpage";
    public static final String PAGE_SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String PAGE_HOMEPAGE_NOMAP = "homepage_nomap";// 首页不含地图
    public static final String PAGE_AIRPORT_DESTINATION = "airport_destination";
    public static final String PAGE_PICK_AIRPORT = "pick_airport";// 接机页
    public static final String PAGE_DROP_AIRPORT = "drop_ariport";// 送机页
    public static final String PAGE_PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String PAGE_DISABLE_CAR = "disable_car";// 残疾车
    public static final String PAGE_BABY_CAR = "baby_car";// 婴儿车
    public static final String PAGE_TRIP_ASSISTANT = "trip_assistant";// 出行助理
    public static final String PAGE_INTERCITY_CARPOOL = "intercity_carpool";
    public static final String PAGE_SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String PAGE_DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String PAGE_YUEGANG = "yuegang";
    public static final String PAGE_PINCHECHE = "pincheche";
    public static final String PAGE_DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String PAGE_PICKUP_CONFIRM = "pickupconfirm";
    public static final String PAGE_INDV_PICKUP = "indvpickup";
    public static final String PAGE_BUSINESS_CAR = "business_car";
    public static final String PAGE_HOME = "home";
    public static final String PAGE_BOOK = "book";

    /**
     * 是否需要常用地址
     */
    public int isNeedCommon = 0;

    /**
     * 站点信息
     */
    public StationInfo stationInfo;

    public boolean isShowStationInfo;

    public FenceInfo recFenceInfo;

    /**
     * Deprecated; isDispalyDestinationMapEntranceV6 below is a separate flag with its own default
     * of false.
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isDispalyDestinationMapEntranceV6 = false;

    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    public int headerShowType;

    public String confirmEntrancePage;

    public boolean isConfirmed = false;

    public boolean isDisplayTrafficReport = true;

    public boolean isShowCityIndexControlView = true;

    /**
     * 航班号
     */
    public String flightNo;

    public String departure_time;

    /**
     * 途经点的信息集合
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    public boolean isShowWayPointNewGuidebubble = false;
    
    public boolean isShowWayPointCompleteButton = false;

    /**
     * 是否允许切换地址类型
     */
    public boolean showAddressSwitch = true;

    public boolean isNeedEnableClickCityTopTab = false;

    public CommonAddressControlType commonAddressControlType;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public int entranceDepartureConfirmPageType;

    /**
     * 是否支持使用旧模式
     */
    public boolean isSupportRespectOldMode = false;

    /**
     * 大于0时作为 is_search 放入请求参数
     */
    public int isSearch = 0;

    public String mansearch;

    public com.sdk.poibase.ManagerCallback managerCallback;

    /**
     * userInfo回调
     */
    public UserInfoCallback getUserInfoCallback;

    /**
     * 常用地址回调
     */
    public CommonAddressCallback commonAddressCallback;

    /**
     * 搜索文本回调
     */
    public SearchTextCallback searchTextCallback;

    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it are
     * seen through getCities.
     */
    public void setCities(final ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * True only when a start pair exists and its RpcPoi is non-null and passes isValid; a pair
     * holding a null POI counts as no start.
     */
    public boolean hasStartPoiAddress() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValidRpcPoi();
    }

    /**
     * Same test as hasStartPoiAddress, applied to the end pair.
     */
    public boolean hasEndPoiAddress() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidRpcPoi();
    }


    public @interface ExtraCallbackMarker {
    }

    /**
     * SOURCE retention means the compiler discards it, so it works only as a marker in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallbackMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackMarker {
    }
    public static final String EXTRA_ADDRESS_PARAM_TAG = "ExtraAddressParam";

    public PoiSelectParam() {
    }

    /**
     * Delegates to copyParam, which catches CloneNotSupportedException, so a failed clone gives
     * null instead of throwing; callers must check for null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }


    /**
     * 浅拷贝当前参数，失败时返回 null
     *
     * @see Object#clone()
     */
    public PoiSelectParam copyParam() {
        // Stays null if super.clone throws, and that null is what the caller receives.
        PoiSelectParam poiSelectParam = null;
        try {
            // Field-by-field copy: references such as startPoiAddressPair, wayPointDataPairList
            // and the callbacks are shared, so editing a point pair through the copy also changes
            // the original. Use PoiSelectPointPair.copyPair to detach one.
            poiSelectParam = (PoiSelectParam) super.clone();
        } catch (final CloneNotSupportedException e) {

            e.printStackTrace();
        }
        return poiSelectParam;
    }

    /**
     * 构造 rpc 请求需要的参数
     */
    public Map<String, Object> buildRequestParams(final Context context) {
        // Starts from CommonParam's map and adds to it. token and user_id are added only when the
        // callback exists and returns a non-empty value, and a user_id added here replaces any
        // that buildCommonParams put.
        final Map<String, Object> map = buildCommonParams(context);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                map.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                map.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        // Zero or a negative value leaves the key out; for example, isSearch 0 sends nothing,
        // while 2 sends is_search=2.
        if (isSearch > 0) {
            map.put("is_search", isSearch);
        }
        return map;
    }



    /**
     * 从 userInfo 回调获取用户ID，没有回调时返回空串
     *
     * @return
     */
    public String getUserId() {
        // Returns the callback's value as is, without the emptiness check that buildRequestParams
        // applies; only a missing callback yields the empty string.
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    /**
     * Returns a new mutable HashMap on each call, so callers can fill it without affecting one
     * another.
     */
    public HashMap<String, Object> createEmptyMap() {
        return new HashMap<>();
    }

}
