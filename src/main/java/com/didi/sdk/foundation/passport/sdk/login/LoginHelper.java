/*
 * Static facade over the unified login library. It starts login flows, updates the phone or
 * password, and reads or writes values in the library's store. Most methods that take a Context
 * substitute the app context from PassportManager when it is null; startLoginForType passes its
 * Context through unchanged. startLogin and startLoginForResult catch a SecurityException from
 * launching the login screen and only log it. updatePhone and updatePassword forward success to an
 * optional LoginSuccessCallback and ignore cancellation.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginCacheUtil;

public class LoginHelper {
    /**
     * A SecurityException is logged and swallowed, so the caller gets no signal that the login
     * screen did not open.
     */
    public static void startLogin(Context ctx) {
        Context context;
        try {
            if (ctx != null) {
                context = ctx;
            } else {
                context = PassportManager.Companion.getEnvironment().getAppContext();
            }
            LoginFacade.getAction().startLogin(context);
        } catch (SecurityException sce) {
            PassportManager.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * Uses the same context fallback and exception handling as startLogin, adding a request code
     * that the caller passes through to match the result later.
     */
    public static void startLoginForResult(Context ctx, int requestCode){
        Context context;
        try {
            if (ctx != null) {
                context = ctx;
            } else {
                context = PassportManager.Companion.getEnvironment().getAppContext();
            }
            LoginFacade.getAction().startLoginForResult(context, requestCode);
        } catch (SecurityException sce) {
            PassportManager.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * Unlike startLogin, this has no SecurityException handling, so such an exception reaches the
     * caller.
     */
    public static void startLoginPage(Context ctx){
        Context context;
        if (ctx != null) {
            context = ctx;
        } else {
            context = PassportManager.Companion.getEnvironment().getAppContext();
        }
        LoginFacade.getAction().openLoginPage(context);
    }

    /**
     * Logs out through the LoginStore singleton directly rather than through LoginFacade.
     */
    public static void exitLogin(){
        LoginStore.getInstance().logout();
    }

    public static int getCompanyType(){
        return LoginFacade.getStore().getCompanyType();
    }

    public static boolean isLicenseValid(){
        return LoginFacade.getStore().isLicenseValid();
    }

    /**
     * Any exception from the store is logged at info level with the phone value and is not
     * rethrown.
     */
    public static void setPhone(String phone){
        try{
            LoginFacade.getStore().setPhone(phone);
        }catch (Exception e){
            PassportManager.Companion.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    /**
     * This setter and the three that follow write straight into the LoginStore singleton, with no
     * validation or logging.
     */
    public static void setLoginType(int loginType){
        LoginStore.getInstance().setLoginType(loginType);
    }

    public static void setSecret(String secret){
        LoginStore.getInstance().setSecret(secret);
    }

    public static void setTicket(String ticket){
        LoginStore.getInstance().setTicket(ticket);
    }

    public static void setUserId(long userId){
        LoginStore.getInstance().setUserId(userId);
    }

    public static void clearLoginCache(){
        LoginCacheUtil.clearCache();
    }

    public static String getLoginActivityName(){
        return OneLoginActivity.class.getName();
    }

    /**
     * The callback may be null. Cancellation is ignored, so callers hear only about success.
     */
    public static void updatePhone(Context ctx, final LoginSuccessCallback callback){
        Context context;
        if (ctx != null) {
            context = ctx;
        } else {
            context = PassportManager.Companion.getEnvironment().getAppContext();
        }
        PassportManager.Companion.getLogger().info("start update phone number!");
        LoginFacade.getAction().updatePhone(context, new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Activity activity) {
                PassportManager.Companion.getLogger().info("driver login sdk update phone number success!");
                if(callback != null){
                    callback.onSuccess(activity);
                }
            }
        });
    }

    /**
     * Works like updatePhone: the same context fallback, the same optional callback, and the same
     * silent cancellation.
     */
    public static void updatePassword(Context ctx, final LoginSuccessCallback callback){
        Context context;
        if (ctx != null) {
            context = ctx;
        } else {
            context = PassportManager.Companion.getEnvironment().getAppContext();
        }
        PassportManager.Companion.getLogger().info("start update password!");
        LoginFacade.getAction().updatePassword(context, new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Activity activity) {
                PassportManager.Companion.getLogger().info("driver login sdk update password success!");
                if(callback != null){
                    callback.onSuccess(activity);
                }
            }
        });
    }

    /**
     * A null or empty phone is dropped here, so savePhone only receives non-blank input.
     */
    public static void setPhoneIfValid(final String phone){
        if (!TextUtils.isEmpty(phone)){
            LoginFacade.getPhoneHelper().savePhone(phone);
        }
    }

    public static void initContext(final Context context){
        LoginFacade.getFunction().init(context);
    }

    public static boolean checkLoginType(int type){
        return LoginFacade.getStore().checkLoginType(type);
    }

    public static void addLoginListener(LoginListeners.LoginListener loginListener){
        LoginFacade.getFunction().addLoginListener(loginListener);
    }

    /**
     * No null fallback here: ctx is handed to the library as given.
     */
    public static void startLoginForType(Context ctx, int loginType){
        LoginFacade.getAction().startLoginWithType(ctx, loginType);
    }

    private static Context resolveContext(Context ctx) {
        if (ctx != null) {
            return ctx;
        }

        return PassportManager.Companion.getEnvironment().getAppContext();
    }

    /**
     * Receives the Activity that the login library reports when the update succeeds.
     */
    public interface LoginSuccessCallback{
        void onSuccess(Activity activity);
    }
}
