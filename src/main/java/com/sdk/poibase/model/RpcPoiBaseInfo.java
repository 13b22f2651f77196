/*
 * A serializable bundle of one place's id, names, address lines, source tag, city and coordinates,
 * held as plain public fields.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A place's names, address, city and position.
 */
public class RpcPoiBaseInfo implements Serializable {
    public String poi_id;
    public String displayname;
    public String fullname;
    public String address;
    public String addressAll;
    public String srctag;
    public String city_name;
    public int city_id;
    public double lat;
    public double lng;
    public int coordinate_type;

    @Override
    public String toString() {
        // A short debug form such as name(p1) 30.5,120.1; a null displayname or poi_id prints as
        // null.
        return displayname + "(" + poi_id + ") " + lat + "," + lng;
    }
}
