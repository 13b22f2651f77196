package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * FenceInfo of a place, as the POI server sends it.
 */
public class FenceInfo implements Serializable {
}
