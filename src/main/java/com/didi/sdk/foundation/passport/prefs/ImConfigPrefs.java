/*
 * Wraps the "imconfig" SharedPreferences file as a process-wide singleton and keeps driver
 * identity values in static volatile fields so repeated reads skip the file. The driver id is
 * stored as a string under "new_driver_id", and getDriverIdLong parses it into a long. Once that
 * long is non-zero, getDriverId returns it without reading the file. The phone is cached after the
 * first non-empty read. getUserId reads the uid from the login library's store instead of this
 * file.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.api.LoginFacade;

/**
 * IM的配置
 */
public final class ImConfigPrefs extends PreferencesStore {

    public static final String guideVersion = "guide_version";
    public static final String bottomBarFirstPopTips = "bottom_bar_first_pop_tips";
    public static final String cancelMap = "cancel_map";

    public static final String haveNewVersion = "have_new_version";
    public static final String minSys = "min_sys";

    private static volatile String cachedDriverId;
    private static volatile long cachedDriverIdLong;
    private static volatile String cachedDriverPhone;
    private static ImConfigPrefs instance;

    private ImConfigPrefs(Context ctx) {
        super(ctx);
    }

    /**
     * The Context from the first call opens the file for the process. Later calls ignore their
     * argument.
     */
    public static synchronized ImConfigPrefs getInstance(Context ctx) {
        if (instance == null) {
            synchronized (ImConfigPrefs.class) {
                if (instance == null) {
                    instance = new ImConfigPrefs(ctx);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPrefsName() {
        return "imconfig";
    }

    private static volatile String cachedCityName;

    public String getDriverPhone() {
        // A missing or empty stored phone is never kept, so each call reads the file again until a
        // non-empty value appears.
        if (TextUtil.isEmpty(cachedDriverPhone)) {
            synchronized (ImConfigPrefs.class) {
                if (TextUtil.isEmpty(cachedDriverPhone)) {
                    cachedDriverPhone=getString("driver_phone", null);
                }
            }
        }
        return cachedDriverPhone;
    }


    public String getUserId(){
        return LoginFacade.getStore().getUid();
    }


    /**
     * 获取司机Id
     */
    public long getDriverIdLong(){
        // A stored "12345" parses to 12345 and is cached for later calls. A non-numeric or empty
        // string throws, which is logged and leaves the cache at 0.
        try{
            //判空
            if(0 == cachedDriverIdLong){
                //将string的uid, 换成long
                cachedDriverIdLong= Long.parseLong(getDriverId());
            }
        }catch (Exception e){
            //有异常就log
            LogService.getInstance().error("uid parse long has exception, current uid is: "+getDriverId()+"NumberFormatException, rturn 0");
        }
        //判空
        if(0 == cachedDriverIdLong){
            // A stored "0", or a missing key (read as "0"), also parses to 0. In these cases the
            // cache never fills, so every call reads the file again and logs here.
            LogService.getInstance().error("IMLog   getdddrrrrt()  IMDLong="+cachedDriverIdLong);
        }
        //返回
        return cachedDriverIdLong;
    }


   /**
    * 获取司机Id
    */
    public String getDriverId() {
        // With a cached value of 12345, this yields "12345" and the file is not read. With 0, the
        // stored string replaces it, or "0" when the key is missing.
        String driverId = String.valueOf(cachedDriverIdLong);
        synchronized (ImConfigPrefs.class) {
            if (0 == cachedDriverIdLong) {
                driverId = getString("new_driver_id","0");
                // Only an explicitly stored empty string reaches this log, since a missing key
                // yields "0".
                if(TextUtils.isEmpty(driverId)){
                    LogService.getInstance().error("IMLog getdddid() IMDddc="+driverId);
                }
            }
            return driverId;
        }
    }
}
