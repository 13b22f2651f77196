/*
 * Fills a bottom-style dialog from a DialogInfo once its view exists. onViewCreated sets the
 * title, then the message, then the buttons, passing on which parts are shown, and last calls
 * onViewCreatedImpl for subclasses. The inflated root is kept so that msgTextView, contentGroup
 * and the button row can be found later; before onCreateView they are null.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.widgets.BaseDialogFragment

/**
 * A bottom-style dialog: title, message, a content area for subclasses, and one button per
 * [DialogInfo.DialogButtonInfo]; a tap runs the button's action and closes the dialog.
 */
open class KfDialogFragment(private val dialogInfo: DialogInfo) : BaseDialogFragment() {
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.kf_dialog_fragment, container, false).also { root = it }

    /**
     * Final, so subclasses hook in through onViewCreatedImpl and the fill order stays fixed.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        view.findViewById<TextView>(R.id.kf_dialog_title).apply {
            text = dialogInfo.title
            visibility = if (titleShown) View.VISIBLE else View.GONE
        }
        // Passes no highlight colour, centred text and Int.MAX_VALUE lines, which sets no
        // practical line limit.
        val msgShown = refreshMsgView(dialogInfo.content, null, Gravity.CENTER, Int.MAX_VALUE, titleShown)
        refreshButtonViews(dialogInfo.buttons, titleShown, msgShown)
        onViewCreatedImpl(view, savedInstanceState)
    }

    /** Called once the dialog's views are filled. */
    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    /** Shows the message; returns whether it is shown. */
    open fun refreshMsgView(
        content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean
    ): Boolean {
        val shown = !content.isNullOrEmpty()
        msgTextView()?.apply {
            text = content
            gravity = contentGravity
            maxLines = contentMaxLineCount
            // An empty or null message is hidden with GONE, so it takes no space.
            visibility = if (shown) View.VISIBLE else View.GONE
        }
        return shown
    }

    open fun refreshButtonViews(
        button: List<DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean
    ) {
        val group = root?.findViewById<LinearLayout>(R.id.kf_dialog_buttons) ?: return
        // Clearing first lets a later call replace the buttons instead of adding more.
        group.removeAllViews()
        button.forEach { info ->
            group.addView(Button(group.context).apply {
                text = info.text
                setOnClickListener {
                    info.onClick?.invoke(this@KfDialogFragment)
                    // The dialog closes after every tap; allowing state loss avoids an exception
                    // when the state is already saved.
                    dismissAllowingStateLoss()
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun msgTextView(): TextView? = root?.findViewById(R.id.kf_dialog_msg)

    /** The area between the message and the buttons, for a subclass's own views. */
    fun contentGroup(): ViewGroup? = root?.findViewById(R.id.kf_dialog_content)
}
