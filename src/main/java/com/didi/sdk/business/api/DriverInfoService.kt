/*
 * Reads phone, token and id from the sign-in store on every call, keeping nothing. An empty id
 * becomes null, while phone and token pass through as the store gives them.
 */
package com.didi.sdk.business.api

import com.didi.unifylogin.store.LoginStore

/**
 * The signed-in driver, as the sign-in store holds it.
 */
class DriverInfoService private constructor() {
    val phone: String?
        get() = LoginStore.getInstance().phone

    fun getToken(): String? = LoginStore.getInstance().token

    /** The driver's id, or null when nobody is signed in. */
    fun getDriverId(): String? = LoginStore.getInstance().uid.takeIf { it.isNotEmpty() }

    companion object {
        private val INSTANCE = DriverInfoService()

        @JvmStatic
        fun getInstance(): DriverInfoService = INSTANCE
    }
}
