/*
 * Request params that add the current and target places to CommonParam's fields, with the traffic
 * report flag starting on.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * An address request: where the driver is and the address asked about.
 */
public class AddressParam extends CommonParam {
    public RpcPoi currentAddress;
    public RpcPoi targetAddress;
    public boolean isDisplayTrafficReport = true;
}
