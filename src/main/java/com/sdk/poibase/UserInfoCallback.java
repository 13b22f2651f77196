/*
 * Supplies the current user's token and id to POI requests.
 */
package com.sdk.poibase;

/**
 * The signed-in user, for POI requests.
 */
public interface UserInfoCallback {
    String getToken();

    String getUserId();
}
