/*
 * The map engines to choose among, one constant for each.
 */
package com.didi.common.map

/**
 * The map engines the app can show.
 */
enum class MapVendor {
    DIDI,
    TENCENT,
    GOOGLE,
    DMAP_ONLY
}
