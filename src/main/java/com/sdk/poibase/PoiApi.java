/*
 * Declares the POI service operations that callers get from PoiServiceFactory. They add, update
 * and delete addresses and POIs, manage commute and collection entries, and query stations,
 * reverse geocoding, guidance, parking lines, scenes and airports. Every method returns void and
 * hands its outcome to a callback parameter typed with the result model. Most write operations
 * come in overloads: one takes an explicit RpcPoi or RpcPoiBaseInfo along with the request
 * parameters, and another takes only the parameters. The home and company operations are inherited
 * from HomeCompanyService.
 */
package com.sdk.poibase;

import com.sdk.poibase.homecompany.GuessDestSwitchInfo;
import com.sdk.poibase.homecompany.HomeCompanyService;
import com.sdk.poibase.homecompany.param.GuessDestSwitchParam;
import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.collection.AddCollection;
import com.sdk.poibase.model.commute.CommuteParam;
import com.sdk.poibase.model.commute.CommuteResult;
import com.sdk.poibase.model.endInfor.DestinationPointInfo;
import com.sdk.poibase.model.endInfor.DestinationPointParam;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;
import com.sdk.poibase.model.guideinfo.PoiGuideParam;
import com.sdk.poibase.model.parkline.ParkLineInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;
import com.sdk.poibase.model.poi.PoiInfoParam;
import com.sdk.poibase.model.poi.ReverseStationsInfo;
import com.sdk.poibase.model.poi.StartInfoParam;
import com.sdk.poibase.model.poi.StartModifyParam;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;
import com.sdk.poibase.model.reversegeotop.ReverseGeoTopResult;
import com.sdk.poibase.model.reversegeotop.ReverseParam;
import com.sdk.poibase.model.scene.SceneDataInfo;
import com.sdk.poibase.model.scene.SceneInfoParam;
import com.sdk.poibase.model.station.AirportList;
import com.sdk.poibase.model.station.AirportParam;

/**
 * POI sdkImpl 提供输入,输出的借口
 */
public interface PoiApi extends HomeCompanyService {

    /**
     * The deleteAddress overloads differ in how the target is given: with an RpcPoi or
     * RpcPoiBaseInfo the callback receives an HttpResultBase, while the parameter-only form
     * reports an RpcRecSug.
     */
    void deleteAddress(
            final AddressParam param,
            final RpcPoi poi,
            final Callback<HttpResultBase> callback);

    void deleteAddress(
            final AddressParam param,
            final RpcPoiBaseInfo poi,
            final Callback<HttpResultBase> callback);

    void deleteAddress(
            final AddressParam param,
            final Callback<RpcRecSug> callback);

    /**
     * Same split as deleteAddress, keyed by PoiSelectParam instead of AddressParam.
     */
    void deletePoi(
            final PoiSelectParam param,
            final RpcPoi poi,
            final Callback<HttpResultBase> callback);

    void deletePoi(
            final PoiSelectParam param,
            final RpcPoiBaseInfo poi,
            final Callback<HttpResultBase> callback);

    void deletePoi(
            final PoiSelectParam param,
            final Callback<RpcRecSug> callback);

    void deleteCommute(final CommuteParam param, Callback<CommuteResult> callback);

    void addAddress(
            final AddressParam param,
            final RpcPoi poi,
            final Callback<HttpResultBase> callback);

    void addAddress(
            final AddressParam param,
            final Callback<RpcRecSug> callback);

    /**
     * Unlike addAddress with a POI, addPoi reports an RpcRecSug in both overloads.
     */
    void addPoi(
            final PoiSelectParam param,
            final RpcPoi poi,
            final Callback<RpcRecSug> callback);

    void addPoi(
            final PoiSelectParam param,
            final Callback<RpcRecSug> callback);

    /**
     * The result type of updateAddress depends on the overload: with an RpcPoi or no POI it
     * reports RpcRecSug, with an RpcPoiBaseInfo it reports HttpResultBase.
     */
    void updateAddress(
            final AddressParam param,
            final RpcPoi poi,
            final Callback<RpcRecSug> callback);

    void updateAddress(final AddressParam param, final RpcPoiBaseInfo poi, final Callback<HttpResultBase> callback);

    void updateAddress(
            final AddressParam param,
            final Callback<RpcRecSug> callback);

    void queryPickupAddition(PickupAdditionParam param, Callback<PickupAdditionInfo> callback);

    void addCollection(PoiSelectParam param, RpcPoi poi, Callback<AddCollection> callback);

    void updatePoi(
            final PoiSelectParam param,
            final RpcPoiBaseInfo poi,
            final Callback<HttpResultBase> callback);

    void queryRecOperation(final PoiSelectParam param, final Callback<RpcRecOperation> rec);

    /**
     * Takes a confirmation flag in place of a POI object and reports only an HttpResultBase.
     */
    void updatePoi(
            final PoiSelectParam param,
            final boolean isConfirm,
            final Callback<HttpResultBase> callback);

    void queryGuessDestSwitchInfo(final GuessDestSwitchParam guess, Callback<GuessDestSwitchInfo> callback);

    /**
     * 新增通勤地址
     */
    void addCommuteInfo(CommuteParam param, Callback<CommuteResult> callback);

    /**
     * 请求目的地信息接口
     */
    void queryDestinationPointInfo(DestinationPointParam destinationPointParam, Callback<DestinationPointInfo> callback);

    void queryPoiGuideInfo(PoiGuideParam param, Callback<PoiGuideInfo> callback);

    void queryParkLineOutLookInfo(final ParkLineParam param, final Callback<ParkLineInfo> callback);

    /**
     * 查询反向站点
     */
    void queryReverseStations(PoiInfoParam param, Callback<ReverseStationsInfo> callback);

    /**
     * Same query as the overload above, with an extra string passed along.
     */
    void queryReverseStations(PoiInfoParam param, String extra, Callback<ReverseStationsInfo> callback);

    void queryStartStations(StartInfoParam param, Callback<ReverseStationsInfo> callback);

    /**
     * 修改起点
     */
    void modifyStart(StartModifyParam param, Callback<HttpResultBase> callback);

    /**
     * 查询反向 地址
     */
    void queryReverseGeo(ReverseGeoParam param, Callback<ReverseGeoResult> callback);

    /**
     * Its callback is the RpcService.Callback type from the foundation rpc package, not the model
     * Callback the other methods take, so callers must implement that interface instead.
     */
    void queryReverseGeoTop(ReverseParam param,
            com.didichuxing.foundation.rpc.RpcService.Callback<ReverseGeoTopResult> callback);

    /**
     * 查询场景化信息
     */
    void querySceneInfo(SceneInfoParam param, Callback<SceneDataInfo> callback);

    void queryAirportList(AirportParam param, Callback<AirportList> callback);

    /**
     * updatePoi has four overloads: the RpcPoi, RpcPoiBaseInfo and flag forms report
     * HttpResultBase, while the parameter-only form reports RpcRecSug.
     */
    void updatePoi(
            final PoiSelectParam param,
            final RpcPoi poi,
            final Callback<HttpResultBase> callback);

    void updatePoi(
            final PoiSelectParam param,
            final Callback<RpcRecSug> callback);

    /**
     * With an RpcPoi, refreshRecommend reports HttpResultBase for either parameter type. Without
     * one, the AddressParam form reports RpcRecOperation and the PoiSelectParam form reports
     * RpcRecSug.
     */
    void refreshRecommend(
            final AddressParam param,
            final RpcPoi poi,
            final Callback<HttpResultBase> callback);

    void refreshRecommend(AddressParam param, Callback<RpcRecOperation> callback);

    void refreshRecommend(
            final PoiSelectParam param,
            final RpcPoi poi,
            final Callback<HttpResultBase> callback);

    void refreshRecommend(PoiSelectParam param, Callback<RpcRecSug> callback);

}
