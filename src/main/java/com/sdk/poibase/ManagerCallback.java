package com.sdk.poibase;

import java.io.Serializable;

/**
 * A callback the POI page is handed (ManagerCallback).
 */
public interface ManagerCallback extends Serializable {
}
