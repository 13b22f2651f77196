package com.didichuxing.pkg.download.http

/**
 * The host app's HTTP client for package downloads.
 */
interface IHttpAdapter
