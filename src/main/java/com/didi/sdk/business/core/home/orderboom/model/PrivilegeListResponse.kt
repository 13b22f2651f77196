/*
 * Models only the style colours of the privilege list answer, as nullable strings left null when
 * absent.
 */
package com.didi.sdk.business.core.home.orderboom.model

/**
 * The privilege list answer; only the style colours are read here.
 */
class PrivilegeListResponse {
    class PrivilegeData {
        class BaseStyle(
            var solidColor: String? = null,
            var gradientStartColor: String? = null,
            var gradientEndColor: String? = null,
            var borderColor: String? = null
        )
    }
}
