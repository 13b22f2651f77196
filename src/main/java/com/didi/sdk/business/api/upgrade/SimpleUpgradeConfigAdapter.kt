/*
 * Subclasses override only what they need; left unset, the host is empty and no custom loading
 * dialog is given.
 */
package com.didi.sdk.business.api.upgrade

/**
 * The upgrade config, with defaults for what a subclass leaves out.
 */
open class SimpleUpgradeConfigAdapter {
    /** The upgrade server. */
    open fun getHost(): String = ""

    open fun getCustomLoadingDialogFactory(): ILoadingDialogFactory? = null
}
