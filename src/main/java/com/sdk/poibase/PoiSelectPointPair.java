/*
 * Pairs one chosen point's RpcPoi with its address type, source type and the city it lies in. It
 * can report whether the point is usable and make a shallow copy of itself.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 起点/终点的键值对
 */
public class PoiSelectPointPair implements Serializable, Cloneable {

    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity; // 当前上下车点所在城市
    
    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * Requires both a POI and a valid one, so an empty pair and a pair with an invalid POI are
     * treated alike.
     */
    public boolean hasValidRpcPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPair();
    }

    public PoiSelectPointPair copyPair() {
        PoiSelectPointPair poiSelectPointPair = null;
        try {
            // Shallow copy: the copy shares rpcPoi and rpcCity with the original. If cloning
            // fails, copyPair and clone return null.
            poiSelectPointPair = (PoiSelectPointPair) super.clone();
        } catch (final CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectPointPair;
    }

    private static final long serialVersionUID = -8924097149589702118L;

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
