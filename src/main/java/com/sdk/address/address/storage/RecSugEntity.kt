/*
 * A mutable record of one recommended place for on-device storage. Its fields parallel those of
 * RpcPoiBaseInfo, plus a timestamp, a location type and ids. Numbers default to 0 and strings to
 * null until set.
 */
package com.sdk.address.address.storage

/**
 * A recommended place kept on the device, with where and when it was recommended.
 */
class RecSugEntity {
    var timestamp: Long = 0
    var cityId: Int = 0
    var cityName: String? = null
    var address: String? = null
    var addressAll: String? = null
    var displayName: String? = null
    var fullName: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var coordinateType: Int = 0
    var poiId: String? = null
    var geoHash: String? = null
    var locType: Int = 0
    var uid: String? = null
    var searchId: String? = null
}
