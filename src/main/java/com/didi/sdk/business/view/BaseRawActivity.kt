/*
 * Gives screens an optional title bar. When the config enables it, setContentView wraps the
 * inflated layout in a vertical LinearLayout with the bar on top. titleBarConfig must be set
 * first, since setContentView reads it once, and titleBar exists only after that call on an
 * enabled config.
 */
package com.didi.sdk.business.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * The app's base screen: the content set by setContentView, under a title bar when
 * [titleBarConfig] enables one (set it before setContentView).
 */
open class BaseRawActivity : FragmentActivity() {
    var titleBarConfig: TitleBarConfig = TitleBarConfig.Builder().build()

    /**
     * Stays uninitialized when no title bar is enabled; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleBar: TitleBar
        private set

    override fun setContentView(layoutResID: Int) {
        if (!titleBarConfig.titleBarEnabled) {
            super.setContentView(layoutResID)
            return
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        titleBar = TitleBar(this)
        root.addView(titleBar)
        // Inflating with attachToRoot true gives the layout LinearLayout params and stacks it
        // under the bar.
        layoutInflater.inflate(layoutResID, root, true)
        super.setContentView(root)
    }

    class TitleBarConfig private constructor(val titleBarEnabled: Boolean) {
        class Builder {
            /**
             * A builder left untouched disables the title bar.
             */
            private var titleBarEnabled = false

            fun setTitleBarEnabled(enabled: Boolean) = apply { titleBarEnabled = enabled }

            fun build() = TitleBarConfig(titleBarEnabled)
        }
    }

    /** A back button and the screen's title. */
    class TitleBar(context: Context) : LinearLayout(context) {
        val backView = TextView(context).apply {
            setText(R.string.back)
            setPadding(32, 0, 32, 0)
            gravity = Gravity.CENTER
        }
        val titleView = TextView(context).apply {
            textSize = 18f
            gravity = Gravity.CENTER_VERTICAL
        }

        init {
            orientation = HORIZONTAL
            // 48 dp in pixels, e.g. 144 px at density 3.0.
            minimumHeight = (48 * resources.displayMetrics.density).toInt()
            addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            // Zero width with weight 1 lets the title take all the width the back button leaves.
            addView(titleView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }

        fun setTitleHasBack(title: String, backListener: View.OnClickListener) {
            titleView.text = title
            backView.setOnClickListener(backListener)
        }
    }
}
