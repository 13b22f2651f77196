package com.sdk.address.address.presenter;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * Contract for the place-selection screen. Every call carries the PoiSelectParam it acts on.
 */
public interface PoiSelectPresenter {

    void loadRecords(PoiSelectParam param);

    void onPoiSelected(PoiSelectParam param, RpcPoi poi);

    void showMessage(int msgId);

    void saveAddress(PoiSelectParam param, String address, boolean isHome);

    void deletePoi(PoiSelectParam param, RpcPoi poi);

    void addPoi(PoiSelectParam param, RpcPoi poi);

    void updatePoi(PoiSelectParam param, RpcPoi rpcPoi);

    void refreshList(PoiSelectParam param);

    void setSwitchEnabled(PoiSelectParam param, boolean enable);

    /**
     * SearchRecordSwitchCallback takes this view so it can flip the toggle back when the request
     * fails.
     */
    void batchSwitch(PoiSelectParam param, boolean open, SearchRecordSwitchView switchView);

}
