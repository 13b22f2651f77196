package com.didi.sdk.business.core.msg.api.config

/**
 * What the message centre is given (IBusinessFunction).
 */
interface IBusinessFunction
