/*
 * Asks for an RpcRecSug by location city id; the result comes back through the given Callback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.Callback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugRequester {

    void request(String locationCityId, Callback<RpcRecSug> callback);

}
