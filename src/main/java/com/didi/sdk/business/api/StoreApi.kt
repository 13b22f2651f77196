/*
 * A store keeps string values by key; get returns the given default for a missing key.
 */
package com.didi.sdk.business.api

/**
 * Named key-value stores that last across app starts.
 */
interface StoreApi {
    interface Store {
        fun put(key: String, value: String)
        fun get(key: String, defaultValue: String): String
    }
}
