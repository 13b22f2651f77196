/*
 * Stand-in for the sign-in SDK: its listener contracts.
 */
package com.didi.unifylogin.listener;

import android.app.Activity;

public interface LoginListeners {
    /** Told when a driver has signed in. */
    interface LoginListener {
        void onSuccess(Activity activity, String token);

        void onCancel();
    }

    interface UpdatePhoneListener {
        void onCancel();

        void onSuccess(Activity activity);
    }

    interface UpdatePasswordListener {
        void onCancel();

        void onSuccess(Activity activity);
    }
}
