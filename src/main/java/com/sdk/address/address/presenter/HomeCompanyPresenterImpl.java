/*
 * Connects a HomeCompanyModel to a HomeCompanyView. getLocalAddresses reads the model's cache at
 * once. The other methods start an asynchronous model request, and its RpcCallbackAdapter passes
 * the result back to the view. Write requests show a progress dialog, which both callbacks
 * dismiss. A failed load or update gives one of two toasts, picked by whether NetworkErrorUtil
 * treats the IOException as a network error.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.address.model.HomeCompanyModel;
import com.sdk.address.address.model.HomeCompanyModelImpl;
import com.sdk.address.address.view.HomeCompanyView;
import com.sdk.address.util.NetworkErrorUtil;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.RpcCallbackAdapter;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

public class HomeCompanyPresenterImpl implements HomeCompanyPresenter {

    /**
     * This presenter builds and owns the model; the constructor creates it with the isMarket flag.
     */
    private HomeCompanyModel model = null;

    private HomeCompanyView view;

    public HomeCompanyPresenterImpl(Context context, HomeCompanyView view, boolean isMarket) {
        this.model = new HomeCompanyModelImpl(context, isMarket);
        this.view = view;
    }

    @Override
    public void loadAddresses(AddressParam param) {
        // With no param there is nothing to ask for, so the empty view is shown and the request is
        // skipped.
        if(param == null) {
            view.showEmptyView();
            return;
        }

        model.requestAddresses(param, new RpcCallbackAdapter<RpcCommon>() {
            @Override
            public void handleSuccess(RpcCommon result) {
                view.showContentView();
                // The switch shows on only for a non-null result whose homeCompanySwitch is
                // exactly 1; 0, 2 or a null result all show it off.
                view.setHomeCompanySwitch(result != null && result.homeCompanySwitch == 1);
                view.setAddresses(result == null ? null : result.commonAddresses);
            }

            @Override
            public void handleFailure(IOException e) {
                // The content is replaced by the empty view before the toast, so a failed load
                // never leaves old addresses on screen.
                view.showEmptyView();
                if(NetworkErrorUtil.isNetworkError(e)) {
                    view.showToastError(view.getString(R.string.poi_one_address_error_net));
                } else {
                    view.showToastError(view.getString(R.string.poi_one_address_error_message));
                }
            }
        });
    }

    @Override
    public void getLocalAddresses(AddressParam param) {
        // This reads the cache keyed by the user id from param.getUserInfoCallback. There is no
        // request and no progress dialog, and a missing cache entry passes null to the view.
        RpcCommon result = model.getCachedAddresses(param.getUserInfoCallback.getUserId());
        view.setAddresses(result == null ? null : result.commonAddresses);
    }

    @Override
    public void updateAddress(AddressParam param, String uid) {
        if(param == null)
            return;
        // The dialog goes up before the request starts; both the success and the failure callback
        // dismiss it, so it cannot stay open.
        view.showProgressDialog(true);

        model.updateAddress(param, uid, new RpcCallbackAdapter<RpcCommon>() {
            @Override
            public void handleSuccess(RpcCommon result) {
                view.dismissProgressDialog();
                view.showContentView();
                view.setAddresses(result == null ? null : result.commonAddresses);
            }

            @Override
            public void handleFailure(IOException e) {
                view.dismissProgressDialog();
                if(NetworkErrorUtil.isNetworkError(e)) {
                    view.showToastError(view.getString(R.string.poi_one_address_error_net));
                } else {
                    view.showToastError(view.getString(R.string.poi_one_address_error_message));
                }
            }
        });
    }

    @Override
    public void setHomeCompanySwitch(AddressParam param, final boolean open) {
        if(param == null)
            return;
        view.showProgressDialog(true);
        model.setHomeCompanySwitch(param, open, new RpcCallbackAdapter<HttpResultBase>() {
            @Override
            public void handleSuccess(HttpResultBase result) {
                view.dismissProgressDialog();
                // errno 0 means success. Any other code, a null result, or a transport failure,
                // shows the switch as !open, the state it had before this request.
                if(result != null && result.errno == 0) {
                    view.setHomeCompanySwitch(open);
                } else {
                    view.showToastError(view.getString(R.string.backup_server_home_company_fail));
                    view.setHomeCompanySwitch(!open);
                }
            }

            @Override
            public void handleFailure(IOException e) {
                view.dismissProgressDialog();
                view.showToastError(view.getString(R.string.backup_server_home_company_fail));
                view.setHomeCompanySwitch(!open);
            }
        });
    }
}
