/*
 * Holds the places one text search returned, null until set.
 */
package com.sdk.poibase.model.search;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * The places a text search found.
 */
public class SearchResult {
    public ArrayList<RpcPoi> result;
}
