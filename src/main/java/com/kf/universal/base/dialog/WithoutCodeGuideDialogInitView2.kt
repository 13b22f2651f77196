/*
 * Serves as a (TextView, CharSequence) -> Boolean callback that passes the dialog's current
 * bubble-switch state to putBubbleSwitch under a fixed key.
 */
package com.kf.universal.base.dialog

import android.widget.TextView

internal class WithoutCodeGuideDialogInitView2(private val dialog: WithoutCodeGuideDialog) :
    (TextView, CharSequence) -> Boolean {

    override fun invoke(swBubbleSwitch: TextView, checkedId: CharSequence): Boolean {
        return onBubbleSwitchChecked(swBubbleSwitch, checkedId)
    }

    /**
     * Both arguments go unused, and the result is false whatever the switch state.
     */
    fun onBubbleSwitchChecked(swBubbleSwitch: TextView, checkedId: CharSequence): Boolean {
        dialog.putBubbleSwitch(
            "kf_pay_end_pay_bubble_sw",
            dialog.isBubbleSwitchOn(),
        )
        return false
    }
}
