/*
 * Starts a payment in the payment screen of UniversalPayAPI and reports the outcome to the
 * caller's PayCallback. performPay takes the top activity from ActivityStack and, if it is
 * finishing, fails at once. Otherwise buildPayParams fills parameters from the app's access key id
 * and token, plus the values from a PayProvider if setProvider was called first. On success the
 * order id is recorded before the callback runs. Listeners added here go into a static set shared
 * by every instance; nothing in this class reads it.
 */
package com.didi.sdk.foundation.pay;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ActivityStack;
import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.HostManager;
import com.didi.sdk.business.api.Logger;
import com.didi.sdk.business.api.PayRecorder;
import com.didi.sdk.business.api.PayService;
import com.didi.sdk.business.api.TokenProvider;
import com.didi.sdk.tools.utils.ActivityStateUtils;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.kf.universal.open.UniversalPayAPI;
import com.kf.universal.open.callback.PayResultCallback;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(PayService.class)
public class PayServiceImpl implements PayService {

    private static final String LOG_TAG = "PayService -> ";
    /**
     * The set is static, so it is shared by all instances and by the package. It is backed by a
     * ConcurrentHashMap, so listeners can be added and removed from any thread without locking.
     */
    static final Set<PayListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<PayListener, Boolean>());
    private PayProvider provider;

    @Override
    public void setProvider(PayProvider provider) {
        this.provider = provider;
    }

    @Override
    public void performPay(String tradeId, int orderType, final String orderId, final PayCallback callback) {
        final FragmentActivity activity = ActivityStack.getInstance().getTopActivity();
        // When the top activity is finishing, no payment screen is opened and the callback gets
        // one onFailure.
        if (ActivityStateUtils.isActivityFinishing(activity)) {
            if (callback != null) callback.onFailure();
            return;
        }
        // Exceptions from building the parameters or starting the activity are caught here. For
        // example, a non-numeric access key id makes Integer.parseInt throw NumberFormatException.
        // The error is logged and the caller gets onFailure instead.
        try {
            UniversalPayAPI.startPayActivity(activity, buildPayParams(tradeId, orderType), new PayResultCallback() {
                @Override
                public void onPaySucceed() {
                    // The order id is recorded before the caller's callback runs, so the record
                    // already exists when onSuccess is handled.
                    PayRecorder.getInstance().recordPayResult(orderId);
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onPayFailed() {
                    if (callback != null) callback.onFailure();
                }
            });
        } catch (Exception e) {
            Logger.getInstance().error(LOG_TAG, "Failed to performPay. ", e);
            if (callback != null) callback.onFailure();
        }
    }

    @Override
    public void addPayListener(PayListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removePayListener(PayListener listener) {
        listeners.remove(listener);
    }

    private UniversalPayParams buildPayParams(String tradeId, int orderType) {
        UniversalPayParams payParams = new UniversalPayParams();
        payParams.outTradeId = tradeId;
        payParams.source = orderType;
        // The access key id must be a decimal integer string; "123" becomes 123, while "abc"
        // throws and is caught in performPay.
        payParams.accessKeyId = Integer.parseInt(AppInfo.getInstance().getAccessKeyId());
        payParams.outToken = TokenProvider.getInstance().getToken();
        // If no provider has been set, the WeChat app id, terminal, host and theme keep whatever
        // defaults UniversalPayParams gives them.
        if (provider != null) {
            payParams.wxAppId = provider.getWxAppId();
            payParams.tcTerminal = provider.getTcTerminal();
            payParams.host = HostManager.getInstance().getHost(provider.getHostType());
            payParams.theme = mapTheme(provider.getThemeMode());
        }
        return payParams;
    }

    // Theme 1 stays 1, any other value becomes 2.
    private int mapTheme(int theme) {
        if (theme == 1) {
            return 1;
        }
        return 2;
    }
}
