/*
 * Fetches a phone number for an order and lets the driver open the dialer with it after confirming
 * in a dialog. protectNumber requests a virtual number from the server while a loading indicator
 * is shown, and hides the indicator on both the success and error callbacks. A usable number goes
 * to dialCallerPhone, which shows a confirm dialog with the number. The dialog callback hands the
 * number to dialPhone, which launches the system dialer. getCarLevel is a separate pass-through to
 * the car info provider.
 */
package com.peltelin.driver.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.business.api.CarInfoProvider;
import com.didi.sdk.business.api.DialogServiceManager;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.R;
import com.peltelin.driver.base.RawActivity;
import com.peltelin.driver.order_serving.serving.api.VirtualPhoneApi;
import com.peltelin.driver.order_serving.serving.model.NGetVirtualPhoneResponse;

public final class DriverPhoneHelper {

    /**
     * Tag for the log lines written by this helper.
     */
    final static String TAG = "DriverPhoneHelper";

    private DriverPhoneHelper() {
    }

    /**
     * Returns without showing anything when context or orderId is null (this case is logged) or
     * when phone is empty. orderId is only null-checked here. The dialog is attached to
     * RawActivity's top activity, and the passed context supplies only the string resources.
     */
    public static void dialCallerPhone(final Context context, final String orderId,
                                       final String phone) {
        if (context == null || orderId == null) {
            LogService.getInstance().logWithTag(TAG, "dialCallerPhone context or order is empty");
            return;
        }
        LogService.getInstance().logWithTag(TAG, "dialCallerPhone is protectedNum");

        if (TextUtils.isEmpty(phone)) {
            return;
        }

        // Builds two buttons, cancel and then a highlighted confirm, with their text read from
        // context resources.
        DialogServiceManager.getInstance().showDialog(RawActivity
                        .getTopActivity(),
                new DialogServiceProvider.DialogInfo.Builder().setTitle(
                        context.getString(R.string.hh_main_connect_passenger))
                        .setContent(phone)
                        .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                                .setType(2)
                                .setText(context.getString(R.string.cancel))
                                .build())
                        .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                                .setType(1)
                                .setHighlight(true)
                                .setText(context.getString(R.string.confirm))
                                .build())
                        .build(),
                new DialogServiceProvider.DialogCallback<Object>() {
                    // None of the arguments is read, so each onAction call passes the number on to
                    // dialPhone.
                    @Override
                    public void onAction(String s,
                                         Object o,
                                         String tag) {
                        dialPhone(context, phone);
                    }
                }
        );
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. For example, "5551234" becomes the URI "tel:5551234". When no app
     * handles the intent, the ActivityNotFoundException is logged and swallowed.
     */
    public static void dialPhone(Context context, String phoneNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogService.getInstance().logError("Can't call phone", e);
        }
    }

    /**
     * Returns silently on null input. Otherwise the loading indicator is shown before the request,
     * and each callback hides it before doing anything else.
     */
    public static void protectNumber(final Context context, final String orderId) {
        if (orderId == null || context == null) {
            return;
        }
        LogService.getInstance().log("oid = " + orderId);
        showLoading(context);
        new VirtualPhoneApi().requestVirtualPhone(orderId,
                new ResponseListener() {

                    @Override
                    public void onReceiveResponse(String requestTag, Object response) {
                        onVirtualPhoneResponse(requestTag, (NGetVirtualPhoneResponse) response);
                    }

                    @Override
                    public void onReceiveError(String requestTag, BaseNetResponse error) {
                        hideLoading(context);
                        LogService.getInstance().log("NumProtect degrade fail" +
                                orderId);
                    }

                    // A number is dialled only when errno is 0, data is present and mPhone is
                    // non-empty. In the other cases a non-empty errmsg is shown as a toast. A null
                    // response only hides the loading indicator.
                    public void onVirtualPhoneResponse(String requestTag, NGetVirtualPhoneResponse response) {
                        hideLoading(context);
                        if (response != null) {
                            if (response.errno == 0
                                    && response.data != null
                                    && !StringUtil.isEmpty(response.data.mPhone)) {
                                dialCallerPhone(context, orderId, response.data.mPhone);
                            } else {
                                if (!StringUtil.isEmpty(response.errmsg)) {
                                    ToastUtil.show(response.errmsg);
                                }
                            }
                        }
                    }
                }
        );
    }

    private static void showLoading(Context context) {
        DialogServiceManager.getInstance().showLoading();
    }

    private static void hideLoading(Context context) {
        DialogServiceManager.getInstance().hideLoading();
    }

    public static String getCarLevel() {
        return CarInfoProvider.getInstance().getCarLevel();
    }
}
