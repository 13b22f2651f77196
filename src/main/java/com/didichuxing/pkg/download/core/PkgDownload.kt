/*
 * Keeps the host app's download provider in one shared instance and reads values from it only when
 * asked.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * Package downloads, configured by the host app's provider.
 */
class PkgDownload private constructor() {
    /**
     * Volatile, so a provider set on one thread is seen by reads on other threads. Calling init
     * again replaces the provider.
     */
    @Volatile
    private var provider: PkgDownloadProvider? = null

    fun init(provider: PkgDownloadProvider) {
        this.provider = provider
    }

    /** The server environment the provider names; empty before init. */
    val xenv: String
        get() = provider?.getXenv().orEmpty()

    companion object {
        private val INSTANCE = PkgDownload()

        @JvmStatic
        fun getInstance(): PkgDownload = INSTANCE
    }
}
