/*
 * Holds the one upgrade config for the app; it stays null until setConfig is called, so readers
 * must handle a missing config.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

/**
 * Keeps the upgrade config: the upgrade server and the loading dialog.
 */
class UpgradeService private constructor() {
    @Volatile
    var config: SimpleUpgradeConfigAdapter? = null
        private set

    fun setConfig(config: SimpleUpgradeConfigAdapter) {
        this.config = config
    }

    companion object {
        private val INSTANCE = UpgradeService()

        @JvmStatic
        fun getInstance(): UpgradeService = INSTANCE
    }
}
