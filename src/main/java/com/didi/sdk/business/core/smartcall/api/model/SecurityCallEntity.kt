package com.didi.sdk.business.core.smartcall.api.model

/**
 * A security call the server asks for: the number to call and the ids the status upload names.
 */
class SecurityCallEntity(
    var oid: String? = null,
    var phoneId: String? = null,
    var phoneType: Int? = null,
    var phone: String? = null
)
