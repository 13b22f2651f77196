/*
 * Holds the request fields shared by every POI request and turns some of them into the common
 * param map; AddressParam adds its own fields on top.
 */
package com.sdk.poibase;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What every POI request says of the app and the product.
 */
public class CommonParam implements Serializable {
    public String userId;
    public int productid;
    public boolean isGlobalRequest;

    /**
     * Returns a new map on each call, with productid, the fixed platform tag android and, when the
     * package lookup succeeds, the versionName; userId and isGlobalRequest are not put in.
     */
    public Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("productid", productid);
        map.put("platform", "android");
        try {
            // If the package is not found, the map simply lacks app_version rather than failing
            // the request build.
            map.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return map;
    }
}
