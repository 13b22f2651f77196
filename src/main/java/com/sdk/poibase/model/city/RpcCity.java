/*
 * A serializable city record whose centre is kept as float coordinates.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * A city: its id, name and centre.
 */
public class RpcCity implements Serializable {
    public int cityId;
    public String name;
    public float lat;
    public float lng;
}
