/*
 * Holds the current driver's identity and context, copied from an ITrackerContext and optional
 * SensorModel. It persists the country code and coordinate encrypted in shared preferences under
 * keys built from the driver id, and compares the current values with the stored ones to detect a
 * change. update must run before save or the comparison methods, because every storage key is
 * derived from driverId.
 */
package com.didichuxing.tracklib.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.SensorModel;
import com.didichuxing.tracklib.common.KeyTransform;
import com.didichuxing.tracklib.common.SpHelper;
import com.kuaidadi.dss.crypto.Crypto;

public class DriverInfo {

    private String token = null;
    private String driverId = null;
    private String modelName;
    private String countryCode;
    private String coordinate;
    private int dataSourceType;
    private int bizType = -1;
    /**
     * Empty means getDriverIdWithPrefix returns the bare id.
     */
    private String prefix = "";

    public void update(ITrackerContext driver) {
        // Passing no model leaves modelName as it was.
        update(driver, null);
    }

    public void update(ITrackerContext trackerContext, SensorModel model) {
        if (trackerContext != null) {
            // Token, id, biz type and data source are overwritten on every update, even with null,
            // while country and coordinate keep their earlier values when the context returns null
            // objects.
            this.token = trackerContext.getToken();
            this.driverId = trackerContext.getDriverId();
            this.bizType = trackerContext.getBizType();
            this.dataSourceType = trackerContext.getDataSourceType();
            Country country = trackerContext.getCountry();
            if (country != null) {
                this.countryCode = country.getCode();
            }
            GPSCoordinate gpsCoordinate = trackerContext.getGPSCoordinate();
            if (gpsCoordinate != null) {
                this.coordinate = gpsCoordinate.getCoordinate();
            }
            // The prefix is only ever set to C here and never cleared, so it sticks across later
            // updates for other contexts.
            if (trackerContext.getAppSource() == AppSource.DIDI_HITCHHIKING && this.bizType == 259) {
                prefix = "C";
            }
        }
        if (model != null) {
            this.modelName = model.getName();
        }
    }

    public String getToken() {
        return token;
    }

    public String getDriverIdWithPrefix() {
        if (TextUtils.isEmpty(prefix)) {
            return driverId;
        } else {
            // With prefix C and driver id 123 this yields C123.
            return prefix + driverId;
        }
    }

    public String getModelName() {
        return modelName;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void save(Context context) {
        SharedPreferences.Editor editor = SpHelper.editor(context);
        // Empty values are skipped, so whatever was stored earlier for that key stays.
        if (!TextUtils.isEmpty(countryCode)) {
            // Key is driverId followed by the constant name, passed through KeyTransform; a null
            // driverId concatenates as the text null.
            editor.putString(KeyTransform.transform(driverId + SecurityConstants.SP_KEY_DRIVER_COUNTRY),
                    Crypto.encrypt(countryCode));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(KeyTransform.transform(driverId + SecurityConstants.SP_KEY_DRIVER_COORDINATE),
                    Crypto.encrypt(coordinate));
        }
        // apply commits asynchronously, so a load right afterwards may still see the old value.
        editor.apply();
    }

    private String loadCountry(Context context) {
        return Crypto.decrypt(SpHelper.preferences(context).getString(
                KeyTransform.transform(driverId + SecurityConstants.SP_KEY_DRIVER_COUNTRY), null));
    }

    private String loadCoordinate(Context context) {
        return Crypto.decrypt(SpHelper.preferences(context).getString(
                KeyTransform.transform(driverId + SecurityConstants.SP_KEY_DRIVER_COORDINATE), null));
    }

    public boolean isSameCountry(Context context) {
        // TextUtils.equals treats two nulls as equal, so an unset country and an absent stored
        // value count as the same.
        return TextUtils.equals(countryCode, loadCountry(context));
    }

    public boolean isSameCoordinate(Context context) {
        return TextUtils.equals(coordinate, loadCoordinate(context));
    }
}
