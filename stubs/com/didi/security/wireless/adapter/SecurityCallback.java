/*
 * Stand-in for the security SDK: what it asks of the app.
 */
package com.didi.security.wireless.adapter;

public interface SecurityCallback {
    void onInit(int result);

    String getPhone();

    String getUid();

    String getTicket();
}
