/*
 * Holds one waypoint: its POI, address type and city, whether it has been passed, whether it may
 * be edited, and where it came from.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    public int addressType;
    public RpcPoi rpcPoi;
    public boolean isHasPass = false;
    public boolean isEnableEdit = true;
    public String sourceType = "";
    public static String SUG_SOURCE = "sug";//联想的来源
    public static String REC_SOURCE = "rec";//推荐的来源
    public RpcCity rpcCity;

    public WayPointDataPair() {
    }

    /**
     * Leaves isEnableEdit true, sourceType empty and rpcCity null; set these afterwards when
     * needed.
     */
    public WayPointDataPair(final int addressType, final boolean isHasPass, final RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }
    

    @Override
    public String toString() {
        // Prints only addressType and rpcPoi; the other fields are left out.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }

    private static final long serialVersionUID = 44383079964702234L;
}
