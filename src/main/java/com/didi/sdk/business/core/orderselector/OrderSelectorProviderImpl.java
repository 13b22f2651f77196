/*
 * Implements the order selector service contract. It opens the selector activity, supplies page
 * ids for tracking, and reports whether the selector on top of the activity stack is striving for
 * an order. It also stores two LiveData references that outside callers set and read back. No
 * method here creates or observes that LiveData, so the getters return null until the matching
 * setter has run. Apart from that, no call order is required.
 */
package com.didi.sdk.business.core.orderselector;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.ActivityStack;
import com.didi.sdk.business.api.Logger;
import com.didi.sdk.business.api.PageTracker;
import com.didi.sdk.business.core.orderselector.api.OrderSelectorBusinessServiceProvider;
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderDetailFragment;
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment;
import com.didi.sdk.business.core.orderselector.view.timefence.TimeFenceInterceptFragment;
import com.didi.sdk.tools.utils.ActivityStateUtils;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * The annotation ties this class to OrderSelectorBusinessServiceProvider so a service loader
 * lookup can return it.
 */
@ServiceProvider(value = OrderSelectorBusinessServiceProvider.class)
public class OrderSelectorProviderImpl implements OrderSelectorBusinessServiceProvider {

    private static final String logTag = "OrderSelectorBusinessSe";
    /**
     * A single resolver is created per provider instance, and every getPageIdResolver call hands
     * back that same object.
     */
    private final PageTracker.PageIdProvider pageIdResolver = new PageIdResolverImpl();
    private LiveData<CyborgDiversionInfo> cyborgDiversionInfo;
    private LiveData<OrderStatus> orderStatus;

    @Override
    public void init(int sourceType, Context context, String did, String token, String phone, String displayLanguage) {

    }

    @Override
    public void openSelector(Activity activity) {
        // An Activity is itself a Context, so the cast only picks that overload of start.
        OrderSelectorActivity.start((Context) activity);
    }

    @Override
    public PageTracker.PageIdProvider getPageIdResolver() {
        return this.pageIdResolver;
    }

    /**
     * The answer comes from the top of ActivityStack, not from any state kept here. Any other top
     * activity, or none at all, yields false.
     */
    @Override
    public boolean isStrivingOrder() {
        Logger.getInstance().logInfo(logTag, "orderselector isStrivingOrder");
        FragmentActivity topActivity = ActivityStack.getInstance().getTopActivity();
        // instanceof is false for null, so an empty stack falls through to false without a
        // separate null check. A selector that ActivityStateUtils reports invalid also gives
        // false.
        if (topActivity instanceof OrderSelectorActivity && !ActivityStateUtils.isActivityInvalid(topActivity)) {
            boolean isStrivingOrder = ((OrderSelectorActivity) topActivity).isStrivingOrder();
            Logger.getInstance().logInfo(logTag, "orderselector activity state is legal, " + "isStrivingOrder: " + isStrivingOrder);
            return isStrivingOrder;
        } else {
            return false;
        }
    }

    @Override
    public LiveData<OrderStatus> getOrderStatus() {
        return orderStatus;
    }

    @Override
    public void setOrderStatus(LiveData<OrderStatus> status) {
        this.orderStatus = status;
    }

    @Override
    public LiveData<CyborgDiversionInfo> getCyborgDiversionInfo() {
        return cyborgDiversionInfo;
    }

    @Override
    public void setCyborgDiversionInfo(LiveData<CyborgDiversionInfo> info) {
        this.cyborgDiversionInfo = info;
    }

    /**
     * Maps known selector screens to fixed page id strings. Returning null tells the tracker that
     * the host is not one of these pages.
     */
    private static class PageIdResolverImpl implements PageTracker.PageIdProvider {

        @Override
        public String getPageIdForActivity(Activity host) {
            if (host instanceof OrderSelectorActivity) {
                return "order_selector";
            }
            return null;
        }

        @Override
        public String getPageIdForFragment(Fragment host) {
            // The instant list and instant detail fragments share one page id, so events from both
            // are grouped together.
            if (host instanceof InstantOrderListFragment || host instanceof InstantOrderDetailFragment) {
                return "order_selector_instant_list";
            }
            if (host instanceof TimeFenceInterceptFragment) {
                return "order_selector_instant_intercept";
            }
            return null;
        }
    }
}
