/*
 * Exposes web-page actions that end the hosting activity with RESULT_OK and an Intent holding the
 * user's choice. That choice is a coupon id with a best-combination flag, a deduction payload as
 * JSON text, or a refresh flag. The two coupon handlers first store their values in the two
 * fields, then share finishWithResult to build the Intent and close the activity.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {
    private final String TAG = PayHybridModule.class.getSimpleName();
    private String mTicketId;
    private int selectBestCombination = 0;
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    @JsInterface("selectedCoupon")
    public void selectedCoupon(final JSONObject json, final CallbackFunction jsCallback) {
        // A missing key yields an empty string here and 0 on the next line, so the opener receives
        // an empty id or a zero flag.
        mTicketId = json.optString("coupon_id");
        selectBestCombination = json.optInt("select_best_combination");
        finishWithResult();
    }


    @JsInterface("cancelSelectedCoupon")
    public void cancelSelectedCoupon(final JSONObject json, final CallbackFunction jsCallback) {
        // The result carries an empty coupon id, while the flag keeps whatever value was stored
        // before.
        mTicketId = "";
        finishWithResult();
    }

    @JsInterface("selectDeduction")
    public void selectDeduction(final JSONObject json, final CallbackFunction jsCallback) {

        Intent intent = new Intent();
        // The whole request object travels as its JSON text, for the opener to parse.
        intent.putExtra("param_change_dachejin", json.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsInterface("refreshPayInfo")
    public void refreshPayInfo(final JSONObject json, final CallbackFunction jsCallback) {
        LogUtil.fi(TAG, "refreshPayInfo");

        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * Reads both fields, so they must be set before calling; setResult comes before finish so the
     * result reaches the opener.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
