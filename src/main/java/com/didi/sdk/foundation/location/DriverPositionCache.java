/*
 * Persists the driver's last latitude and longitude, with the clock time they were saved, as one
 * JSON string in the "locate_data" store, beside an unrelated string entry under its own key.
 * getPosition hands the entry back only while it is under 30 minutes old and the location check
 * passes, and erases it once it is stale or dated ahead of the clock.
 */
package com.didi.sdk.foundation.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.LocationConfig;
import com.didi.sdk.business.api.StoreApi;
import com.didi.sdk.business.api.StoreManager;
import com.didi.sdk.tools.utils.TimeUtils;

import org.json.JSONObject;

final class DriverPositionCache {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms; an entry exactly this old already counts as expired.
     */
    private static final long MAX_AGE_MS = 30 * 60 * 1000;

    public static final String POSITION_KEY = "driver_position";

    private final LocateDataStore store;

    public static class DriverPosition {
        public static final String KEY_LAT = "driver_position_lat";
        public static final String KEY_LNG = "driver_position_lng";
        public static final String KEY_SAVE_TIME = "driver_position_save_time";

        public double lat;
        public double lng;
        public long saveTime;
    }

    private static class SingletonHolder {
        private static final DriverPositionCache INSTANCE = new DriverPositionCache();
    }

    private DriverPositionCache() {
        this.store = new LocateDataStore();
    }

    public static DriverPositionCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getHdnsJson() {
        return store.get("hdns_json_string", "");
    }

    public void setHdnsJson(String hdnsJson) {
        store.put("hdns_json_string", hdnsJson);
    }

    /**
     * A NaN or infinite coordinate makes JSONObject.put throw; the catch swallows it, so nothing
     * is written and the earlier entry stays.
     */
    public void savePosition(double lat, double lng) {
        try {
            JSONObject json = new JSONObject();
            json.put(DriverPosition.KEY_LAT, lat);
            json.put(DriverPosition.KEY_LNG, lng);
            json.put(DriverPosition.KEY_SAVE_TIME, TimeUtils.clock.now());
            store.put(POSITION_KEY, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DriverPosition getPosition() {
        // A failed check returns null without reading or clearing the stored entry.
        if (!hasLocationPermission()) {
            return null;
        }
        try {
            String positionJson = store.get(POSITION_KEY, "");
            if (!TextUtils.isEmpty(positionJson)) {
                JSONObject json = new JSONObject(positionJson);

                DriverPosition position = new DriverPosition();
                // A missing save time reads as 0, giving a huge age, so that entry is cleared.
                position.saveTime = json.optLong(DriverPosition.KEY_SAVE_TIME, 0);
                long age = TimeUtils.clock.now() - position.saveTime;
                // Example: saved at 1,000,000 and read at 1,900,000 gives age 900,000, so it is
                // returned; read at 2,800,000 gives exactly the limit, so the entry is cleared.
                if (age < MAX_AGE_MS && age >= 0) {
                    position.lat = json.optDouble(DriverPosition.KEY_LAT, 0);
                    position.lng = json.optDouble(DriverPosition.KEY_LNG, 0);
                    return position;
                } else {
                    // 记录已过期或保存时间异常，则清空缓存
                    store.put(POSITION_KEY, "");
                }
            }
        } catch (Exception e) {
            // Unparseable JSON ends here with null, and the entry is left in place.
            e.printStackTrace();
        }
        return null;
    }

    private boolean hasLocationPermission() {
        if (LocationConfig.getInstance().getMode() == 0) {
            return false;
        }
        // Below API 23 the value stays GRANTED, so only the mode test can fail there.
        int permissionCheckFine = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = ContextProviderService.getInstance().getAppContext();
            permissionCheckFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return permissionCheckFine != PackageManager.PERMISSION_DENIED;
    }

    private static final class LocateDataStore {
        private static final String STORE_NAME = "locate_data";

        private final StoreApi.Store store;

        public LocateDataStore() {
            store = StoreManager.getInstance().getStore(STORE_NAME);
        }

        public void put(String key, String value) {
            store.put(key, value);
        }

        public String get(String key, String defaultValue) {
            return store.get(key, defaultValue);
        }
    }
}
