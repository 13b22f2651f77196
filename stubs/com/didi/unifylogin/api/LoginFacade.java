/*
 * Stand-in for the sign-in SDK's entry point. The sign-in service can't be had: its screens are
 * the plain OneLoginActivity stand-in (opened with the mode asked for), which signs nobody in;
 * the store keeps what the app sets.
 */
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginFacade {
    private static final Action ACTION = new Action();
    private static final Function FUNCTION = new Function();
    private static final PhoneHelper PHONE_HELPER = new PhoneHelper();

    public static LoginStore getStore() {
        return LoginStore.getInstance();
    }

    public static Action getAction() {
        return ACTION;
    }

    public static Function getFunction() {
        return FUNCTION;
    }

    public static PhoneHelper getPhoneHelper() {
        return PHONE_HELPER;
    }

    public static class Action {
        private static void open(Context context, String mode, int requestCode) {
            Intent intent = new Intent(context, OneLoginActivity.class).putExtra(OneLoginActivity.EXTRA_MODE, mode);
            if (context instanceof Activity && requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                return;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void startLogin(Context context) {
            open(context, "login", -1);
        }

        public void startLoginForResult(Context context, int requestCode) {
            open(context, "login", requestCode);
        }

        public void openLoginPage(Context context) {
            open(context, "login_page", -1);
        }

        public void startLoginWithType(Context context, int loginType) {
            LoginStore.getInstance().setLoginType(loginType);
            open(context, "login", -1);
        }

        public void updatePhone(Context context, LoginListeners.UpdatePhoneListener listener) {
            open(context, "update_phone", -1);
        }

        public void updatePassword(Context context, LoginListeners.UpdatePasswordListener listener) {
            open(context, "update_password", -1);
        }
    }

    public static class Function {
        private final List<LoginListeners.LoginListener> listeners = new CopyOnWriteArrayList<>();
        private Context context;

        public void init(Context c) {
            context = c.getApplicationContext();
        }

        public void addLoginListener(LoginListeners.LoginListener listener) {
            listeners.add(listener);
        }
    }

    public static class PhoneHelper {
        public void savePhone(String phone) {
            LoginStore.getInstance().setPhone(phone);
        }
    }
}
