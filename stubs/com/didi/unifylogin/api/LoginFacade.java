/*
 * Stand-in for the sign-in SDK's entry point.
 */
package com.didi.unifylogin.api;

import com.didi.unifylogin.store.LoginStore;

public class LoginFacade {
    public static LoginStore getStore() {
        return LoginStore.getInstance();
    }
}
