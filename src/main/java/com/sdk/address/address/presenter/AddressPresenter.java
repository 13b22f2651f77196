/*
 * Declares what an address presenter does, each call keyed by an AddressParam: listing records,
 * reacting to a chosen POI, showing a message, and saving, adding, updating or deleting POIs, plus
 * refreshing and a switch. Only saveRecord reports back, through a Callback.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

public interface AddressPresenter {

    void showRecords(AddressParam param);

    void onPoiSelected(AddressParam address, RpcPoi poi);

    void showMessage(int msgId);

    void saveRecord(AddressParam param, RpcPoi poi, Callback<HttpResultBase> callback);

    void saveAddress(AddressParam param, String msg, boolean isShowTp);

    void deletePoi(AddressParam param, RpcPoi poi);

    void addPoi(AddressParam param, RpcPoi poi);

    void updatePoi(AddressParam param, RpcPoi poi);

    void refreshList(AddressParam param);

    void setSwitchEnabled(AddressParam param, boolean enabled);
}
