/*
 * Builds a Dialog with a centred spinner and an optional line of text but does not show it;
 * callers call show() themselves.
 */
package com.didi.sdk.tools.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A dialog with a spinner and an optional message.
 */
object LoadingDialog {
    @JvmStatic
    fun create(activity: Activity, message: String, cancelable: Boolean): Dialog {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Padding is given in raw pixels, so it looks smaller on denser screens.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(activity))
            // An empty message leaves only the spinner.
            if (message.isNotEmpty()) addView(TextView(activity).apply { text = message })
        }
        return Dialog(activity).apply {
            setContentView(content)
            // When false, neither the back key nor a touch outside dismisses the dialog.
            setCancelable(cancelable)
        }
    }
}
