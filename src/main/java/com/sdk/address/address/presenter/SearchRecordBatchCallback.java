/*
 * Handles the server reply to a batch open or close of search records started by a
 * SearchRecordPresenterImpl. Both paths first dismiss the presenter's progress dialog. If errno is
 * 0, it reloads the records through loadRecords. If errno is anything else, the result is null or
 * the request fails, it shows the open or close failure toast and sets the switch back to !open.
 */
package com.sdk.address.address.presenter;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.HttpResultBase;

import java.io.IOException;

class SearchRecordBatchCallback implements Callback<HttpResultBase> {

    /**
     * These values are captured when the request is made, so the reply acts on the same toggle,
     * param and presenter that started it.
     */
    final SearchRecordSwitchView switchView;
    final PoiSelectParam param;
    final boolean open;
    final SearchRecordPresenterImpl presenter;

    SearchRecordBatchCallback(SearchRecordPresenterImpl presenter, boolean open, PoiSelectParam param, SearchRecordSwitchView switchView) {
        this.presenter = presenter;
        this.open = open;
        this.param = param;
        this.switchView = switchView;
    }

    @Override
    public void handleSuccess(HttpResultBase httpResultBase) {
        presenter.view.dismissProgressDialog();
        if (httpResultBase != null && httpResultBase.errno == 0) {
            // A successful close shows no toast; the user sees it only in the reloaded list.
            if (open) {
                ToastHelper.showToast(presenter.context, R.string.search_record_batch_success);
            }

            presenter.loadRecords(param);

        } else {
            if (open) {
                ToastHelper.showToast(presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.showToast(presenter.context, R.string.search_record_batch_close_fail);

            }
            // 还原 toggle
            switchView.setSwitchBtn(!open);
        }
    }

    @Override
    public void handleFailure(IOException e) {
        // The dialog is dismissed before the toggle is restored or the toast shown, so a failed
        // request never leaves it open.
        presenter.view.dismissProgressDialog();

        // 还原 toggle
        switchView.setSwitchBtn(!open);

        if (open) {
            ToastHelper.showToast(presenter.context, R.string.search_record_batch_open_fail);
        } else {
            ToastHelper.showToast(presenter.context, R.string.search_record_batch_close_fail);

        }
    }
}
