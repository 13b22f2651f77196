/*
 * Handles the server reply to a switch request made by a PoiSelectPresenterImpl. It works like the
 * batch callback but reports to this presenter and calls refreshList instead of loadRecords. Errno
 * 0 refreshes the list, with a toast only when opening. Any other errno, a null result or an
 * IOException shows the open or close failure toast and sets the toggle back to !open.
 */
package com.sdk.address.address.presenter;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.HttpResultBase;

import java.io.IOException;

 class SearchRecordSwitchCallback implements Callback<HttpResultBase> {

     final SearchRecordSwitchView switchView;
     final PoiSelectParam param;
     final boolean open;
     final PoiSelectPresenterImpl presenter;

     /**
      * The constructor takes the presenter itself, so the reply can reach its view, context and
      * refreshList.
      */
     SearchRecordSwitchCallback(PoiSelectPresenterImpl presenter, boolean open, PoiSelectParam param, SearchRecordSwitchView switchView) {
         this.presenter = presenter;
         this.open = open;
         this.param = param;
         this.switchView = switchView;
     }

     @Override
     public void handleSuccess(HttpResultBase httpResultBase) {
         presenter.view.dismissProgressDialog();
         // Only errno 0 counts as success; a null reply takes the failure branch, just as a failed
         // request does.
         if (httpResultBase != null && httpResultBase.errno == 0) {
             if (open) {
                 ToastHelper.showToast(presenter.context, R.string.search_record_batch_success);
             }

             // The list is refreshed with the same param the switch request used, so it reflects
             // the new state.
             presenter.refreshList(param);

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
