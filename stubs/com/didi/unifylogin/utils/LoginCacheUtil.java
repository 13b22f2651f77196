/*
 * Stand-in for the sign-in SDK's cache: clearing it signs the driver out.
 */
package com.didi.unifylogin.utils;

import com.didi.unifylogin.store.LoginStore;

public class LoginCacheUtil {
    public static void clearCache() {
        LoginStore.getInstance().logout();
    }
}
