/*
 * Carries the fields of one saved place to delete and turns them into a request map built on
 * CommonParam's common parameters.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String passengerId;

    public int cityId;

    public String displayName;

    public String address;

    public double lat;

    public double lng;

    public int placeType;

    /**
     * 地址来源
     */
    public String srcTag;

    public String poiId;

    /**
     * Writes each field under a fixed request key. user_id comes from userId, otherwise from
     * passengerId, and is left out when both are empty; for example, an empty userId with
     * passengerId "p1" gives user_id "p1". cityId is not written to the map.
     */
    public Map<String, Object> buildRequestParams(Context context) {
        Map<String, Object> map = buildCommonParams(context);
        map.put("api_version", "1.0.1");
        map.put("passenger_id", passengerId);
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            map.put("user_id", passengerId);
        }
        map.put("displayname", displayName);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("poiid", poiId);
        map.put("place_type", placeType);
        map.put("srctag", srcTag);
        return map;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
