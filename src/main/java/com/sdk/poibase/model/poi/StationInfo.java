package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * StationInfo of a place, as the POI server sends it.
 */
public class StationInfo implements Serializable {
}
