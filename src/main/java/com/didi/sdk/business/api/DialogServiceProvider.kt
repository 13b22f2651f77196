package com.didi.sdk.business.api

import androidx.fragment.app.DialogFragment

/**
 * What the app's dialogs show.
 */
interface DialogServiceProvider {
    /** A dialog's title, message and buttons. */
    class DialogInfo(
        val title: String?,
        val content: String?,
        val buttons: List<DialogButtonInfo> = emptyList()
    ) {
        /** A button's text and what a tap does before the dialog closes. */
        class DialogButtonInfo(val text: String, val onClick: ((DialogFragment) -> Unit)? = null)
    }
}
