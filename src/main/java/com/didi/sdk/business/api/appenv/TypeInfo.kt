package com.didi.sdk.business.api.appenv

/**
 * The type an app environment describes itself as.
 */
class TypeInfo
