package com.didi.sdk.business.api

/**
 * Map types the serving contract names.
 */
interface MapServiceProvider {
    /** A place on the map. */
    interface Poi
}
