/*
 * Holds nothing: a final class whose only constructor is private, so no other class can
 * instantiate it.
 */
package com.didi.sdk.business.pay.api;

public final class PayApiHolder {

    private PayApiHolder() {
    }

}
