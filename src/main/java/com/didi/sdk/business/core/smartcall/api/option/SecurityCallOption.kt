package com.didi.sdk.business.core.smartcall.api.option

/**
 * Options for security calls.
 */
class SecurityCallOption
