/*
 * Bottom-style dialog fragment that hides its message text and passes itself to a caller-supplied
 * callback once its view exists, so the caller can fill the content. After the parent lays out the
 * buttons, it sets the content group's top margin based on whether a message is shown.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo) : KfDialogFragment(dialogInfo) {

    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        this.mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Throws if setOnInterceptPageInitCallBack was not called before the view was created,
        // since the field is lateinit.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        msgTextView()?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {

        super.refreshButtonViews(button, titleViewShown, msgViewShown)

        (contentGroup()?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Assigning layoutParams back triggers a relayout with the new margin.
            topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            contentGroup()?.layoutParams = this
        }

    }

    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }
}
