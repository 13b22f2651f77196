package com.didichuxing.pkg.download.log

/**
 * The host app's log for package downloads.
 */
interface Logger
