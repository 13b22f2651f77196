package com.didi.sdk.logging

/**
 * A named logger writing to Android's log under its tag.
 */
class Logger internal constructor(val name: String, val tag: String)
