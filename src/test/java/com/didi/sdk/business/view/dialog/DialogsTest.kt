/*
 * Checks that SimpleBaseDialogFragment applies its DialogConfig to the dialog window and the back
 * key, and that it falls back to bottom gravity without a config. Also checks that
 * InterceptDialogWithCheckBox shows its title and buttons, lets a callback fill its content area,
 * and dismisses itself after a button runs its action. show adds each dialog to a
 * FragmentActivity, runs the pending transaction and idles the main looper, so the views exist
 * before any assertion.
 */
package com.didi.sdk.business.view.dialog

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.carstatus.intercept.SimpleBaseDialogFragment
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox
import com.didi.sdk.business.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(fragment: androidx.fragment.app.DialogFragment) {
        fragment.show(activity.supportFragmentManager, "dialog")
        // Without executing the transaction and idling the looper, the dialog and its window would
        // not yet exist when the test reads them.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun simpleDialogAppliesItsConfig() {
        var backs = 0
        val sized = SimpleBaseDialogFragment().apply {
            setConfig(SimpleBaseDialogFragment.DialogConfig.build {
                dialogDirection = SimpleBaseDialogFragment.DialogConfig.DialogDirection.CENTER
                width = 300
                height = 200
                // The dialog is not cancelable, and backListener returns true to mark the key
                // handled. The test then expects the back key to be counted exactly once.
                isCancelable = false
                backListener = { backs++; true }
            })
        }
        show(sized)
        val attrs = sized.dialog!!.window!!.attributes
        assertEquals(Gravity.CENTER, attrs.gravity)
        assertEquals(300 to 200, attrs.width to attrs.height)
        // The window dims what lies behind it by 0.4.
        assertTrue(attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        assertEquals(0.4f, attrs.dimAmount)
        // The release of the back key is what the test expects to invoke the listener.
        sized.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(1, backs)
        sized.dismiss()

        // Without a config, the fragment is expected at the bottom with non-zero width and height.
        val plain = SimpleBaseDialogFragment()
        show(plain)
        val plainAttrs = plain.dialog!!.window!!.attributes
        assertEquals(Gravity.BOTTOM, plainAttrs.gravity)
        assertTrue(plainAttrs.width != 0 && plainAttrs.height != 0)
    }

    @Test
    fun interceptDialogShowsTitleButtonsAndItsOwnContent() {
        var tapped: String? = null
        val dialog = InterceptDialogWithCheckBox(
            DialogInfo("收车提醒", "message", listOf(
                DialogInfo.DialogButtonInfo("取消"),
                DialogInfo.DialogButtonInfo("确定") { tapped = "ok" }
            ))
        )
        // The callback runs while the dialog builds its views, so the check box is already in the
        // content group by the time show returns.
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                dialog.contentGroup()!!.addView(CheckBox(dialog.requireContext()).apply { text = "不再提醒" })
            }
        })
        show(dialog)
        val root = dialog.requireView()
        // With custom content, the message text is hidden and the content group has no top margin.
        assertEquals(View.GONE, dialog.msgTextView()!!.visibility)
        assertEquals(0, (dialog.contentGroup()!!.layoutParams as LinearLayout.LayoutParams).topMargin)
        assertEquals("不再提醒", (dialog.contentGroup()!!.getChildAt(0) as CheckBox).text.toString())
        assertEquals("收车提醒", root.findViewById<TextView>(R.id.kf_dialog_title).text.toString())
        // Keeps only exact Button instances, which leaves out the CheckBox and other subclasses,
        // in layout order.
        val buttons = root.touchables.filter { it.javaClass == Button::class.java }.map { it as Button }
        assertEquals(listOf("取消", "确定"), buttons.map { it.text.toString() })
        // The second button runs its action, then the dialog dismisses itself: it has no dialog
        // and the fragment is no longer added.
        buttons[1].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("ok", tapped)
        assertNull(dialog.dialog)
        assertFalse(dialog.isAdded)
    }
}
