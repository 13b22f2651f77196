package com.sdk.poibase;

import java.io.Serializable;

/**
 * A callback the POI page is handed (CommonAddressCallback).
 */
public interface CommonAddressCallback extends Serializable {
}
