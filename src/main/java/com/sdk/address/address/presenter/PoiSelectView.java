package com.sdk.address.address.presenter;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * Display side of place selection. Each call receives the PoiSelectParam it concerns.
 */
public interface PoiSelectView {

    void showSaved(PoiSelectParam param, String address, boolean isHome);

    void showPoi(PoiSelectParam param, RpcPoi poi);

    void showEmpty(PoiSelectParam param);

    void showRecords(PoiSelectParam param);

    /**
     * The switch view is passed in so the toggle can be set to match enable.
     */
    void showSwitch(PoiSelectParam param, boolean enable, SearchRecordSwitchView switchView);

    void showUpdated(PoiSelectParam param, RpcPoi rpcPoi);

    void showPoiDetail(PoiSelectParam param, RpcPoi poi);
}
