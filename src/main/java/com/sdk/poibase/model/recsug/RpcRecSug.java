/*
 * Wraps the list of places a recommendation reply returns, null until set.
 */
package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * Recommended and suggested places.
 */
public class RpcRecSug {
    public ArrayList<RpcPoi> result;
}
