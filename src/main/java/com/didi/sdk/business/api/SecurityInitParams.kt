package com.didi.sdk.business.api

import android.app.Application

/**
 * What the security SDK is started with.
 */
class SecurityInitParams(val application: Application, val isProductEnv: Boolean)
