package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * How the common addresses (home, company) show on the POI page.
 */
public class CommonAddressControlType implements Serializable {
}
