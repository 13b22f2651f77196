package com.sdk.poibase;

import java.io.Serializable;

/**
 * A callback the POI page is handed (SearchTextCallback).
 */
public interface SearchTextCallback extends Serializable {
}
