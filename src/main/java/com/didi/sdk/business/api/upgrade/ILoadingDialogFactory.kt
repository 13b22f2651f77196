/*
 * A single-method interface, so a lambda can supply the upgrade's loading dialog.
 */
package com.didi.sdk.business.api.upgrade

import android.app.Dialog

/**
 * Makes the dialog shown while an upgrade loads; null for none.
 */
fun interface ILoadingDialogFactory {
    fun create(): Dialog?
}
