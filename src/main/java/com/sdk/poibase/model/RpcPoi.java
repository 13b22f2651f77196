/*
 * Pairs a place's base info with the search id it came from; isValid and toString both read the
 * base info.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A place the POI server returns: its base info and the search it came from.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public String searchId;

    /** Has base info with a position (not 0, 0). */
    public boolean isValid() {
        // Only the exact point 0, 0 is rejected; lat 0 with lng 5 still counts as valid.
        return base_info != null && !(base_info.lat == 0 && base_info.lng == 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{" + base_info + ", searchId=" + searchId + '}';
    }
}
