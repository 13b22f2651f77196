/*
 * Keeps a driver's profile in the SharedPreferences file "driverInfo" through one shared instance,
 * which the first getInstance call creates. The string constants hold key names, including the
 * ones read by getCarType and getDriverRole. The car type is read once and held in memory.
 * clearCache empties both the file and that held value, so the next getCarType reads the file
 * again.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;

/**
 * 司机信息
 */
public final class DriverInfoPrefs extends PreferencesStore {
     public static final String driverSerialId = "driver_serialid";
    public static final String businessId = "driver_business_id";
    public static final String driverBalance = "driver_balance";
    public static final String nearestAccount = "nearest_account";
    public static final String qrcodeUrl = "qrcode_url";
    public static final String driverRole = "driver_role";
    public static final String driverPhotoUrl = "driver_photo_url";
    public static final String driverName="driver_name";
    public static final String driverCityId="driver_city_id";
    public static final String driverCityName="driver_city_name";
    public static final String currentCityName="driver_current_city_name";
    public static final String carType="car_type";

    public static final String coopMode="coop_mode";
    public static final String companyName="company";

    public static final int modeNone=0;

    public static final String license="license";
    public static final String driverDoubleIdentity = "driver_double_identity";

    private static DriverInfoPrefs instance;

    private String carTypeCache = null;


    private DriverInfoPrefs(Context ctx) {
        super(ctx);
    }

    /**
     * The Context from the first call opens the file for the whole process. Later calls ignore
     * their argument and return the same instance.
     */
    public static synchronized DriverInfoPrefs getInstance(Context ctx) {
        if (instance == null) {
            synchronized(DriverInfoPrefs.class) {
                if (instance == null) {
                    instance = new DriverInfoPrefs(ctx);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }

    /**
     * The value is read from the file once and kept until clearCache; a missing key is cached as
     * the empty string.
     */
    public String getCarType() {
        if (carTypeCache == null) {
            carTypeCache =  getString(DriverInfoPrefs.carType, "");
        }
        return carTypeCache;
    }

    /**
     * Returned by getDriverRole when no role has been stored.
     */
    public static final int defaultRole = 2;

    /**
     * Unlike getCarType, this reads the file on every call, so it always reflects the latest
     * stored role.
     */
    public int getDriverRole() {
        return getInt(DriverInfoPrefs.driverRole, defaultRole);
    }
    /**
     * 清理缓存
     */
    public void clearCache() {
        // Empties the whole driverInfo file, not a single key, and the cached car type with it.
        clear();
        // Without this reset, getCarType would keep returning the old car type after the file was
        // emptied. With it, the next call reads the now empty file and caches "".
        carTypeCache = null;
    }
}
