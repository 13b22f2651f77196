/*
 * The order facts the IM module reads: the order id and a role.
 */
package com.didi.sdk.business.api;

/**
 * What the IM module reads of an order.
 */
public interface IMServiceProvider {
    interface OrderInfo {
        String getOrderId();

        int getRole();
    }
}
