/*
 * Handler.Callback that routes message codes 1 and 0 to two static ServiceManager accessors and
 * returns true. Any other code returns false, which lets the Handler fall through to its own
 * handleMessage. handleMessage is synchronized on this callback instance.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class ServiceMessageHandler implements Handler.Callback {
    final ServiceManager owner;

    ServiceMessageHandler(ServiceManager manager) {
        owner = manager;
    }

    @Override
    public synchronized boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ServiceManager.access$13700();
                break;
            case 0:
                ServiceManager.access$15600();
                break;
            default:
                return false;
        }
        return true;
    }
}
