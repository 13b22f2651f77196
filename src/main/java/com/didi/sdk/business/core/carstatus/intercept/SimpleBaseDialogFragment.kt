/*
 * Shows a dialog fragment whose dimming, animation, alignment, size and dismissal behaviour come
 * from a DialogConfig stored in a field. The field starts with the Builder defaults, and setConfig
 * replaces it. onStart reads the config each time the dialog starts and applies it to the dialog
 * and its window. DialogConfig is immutable and is created through Builder, usually via the inline
 * build helper. The direction values are plain Int constants grouped under DialogDirection.
 */
package com.didi.sdk.business.core.carstatus.intercept

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R

open class SimpleBaseDialogFragment : BaseDialogFragment() {

    // 默认配置
    private var config: DialogConfig = DialogConfig.build { }

    /**
     * The config is read only in onStart, so a config set after the dialog has started takes
     * effect at the next onStart.
     */
    fun setConfig(config: DialogConfig) {
        this.config = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置 Dialog 样式
        setStyle(STYLE_NO_TITLE, R.style.KfDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // 设置按键监听
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                // For the back key, only ACTION_UP calls backListener, and a true result consumes
                // the event. A null listener or a false result returns false, so the key is not
                // consumed.
                override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent): Boolean {
                    if (KeyEvent.KEYCODE_BACK == i) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            return config.backListener?.invoke() ?: false
                        }
                    }
                    return false
                }
            })
            // 设置样式
            window?.apply {
                attributes = attributes?.apply {
                    // 设置背景变暗程度
                    dimAmount = config.dimAmount
                    // Flags are OR-ed so existing window flags are kept while dimming is turned
                    // on, which dimAmount needs in order to show.
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Dialog 方向
                    windowAnimations = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        com.didi.sdk.business.view.R.style.HHCenterNoticeDialogAnimStyle
                    } else {
                        com.didi.sdk.business.view.R.style.HHBottomDialogAnimStyle
                    }
                    // 对齐方式
                    gravity = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        Gravity.CENTER
                    } else {
                        Gravity.BOTTOM
                    }
                    // 宽高
                    if (config.width != 0) width = config.width
                    if (config.height != 0) height = config.height
                }

                // A transparent window background means only the content view draws over the
                // dimmed area.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // 是否可以点击外部区域消失
            setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            // 是否可以点击返回键消失
            setCancelable(config.isCancelable)
        }
    }

    /**
     * Dialog Config
     */
    open class DialogConfig private constructor(
            val dimAmount: Float,               // 背景变暗程度
            val isCanceledOnTouchOutside: Boolean,    // 点击外部区域消失
            val isCancelable: Boolean,          // 点击返回键消失
            val dialogDirection : Int,          // 居中,底部
            val width : Int,                    // 宽
            val height : Int,                   // 高
            val backListener: (() -> Boolean)?  // back listener
    ) {

        companion object {

            /**
             * For example, build { dimAmount = 0.6f } starts from the Builder defaults, changes
             * only the dim, and returns a new DialogConfig.
             */
            inline fun build(block : Builder.() -> Unit): DialogConfig {
                return Builder().apply(block).build()
            }
        }

        /**
         * [DialogConfig] Builder
         */
        class Builder {

            // 默认配置
            var dimAmount: Float = 0.4f
            var isCanceledOnTouchOutside: Boolean = false
            var isCancelable: Boolean = true
            var dialogDirection : Int = DialogDirection.Bottom
            var width : Int = 0
            var height : Int = 0
            var backListener: (() -> Boolean)? = null

            fun build(): DialogConfig {
                return DialogConfig(
                        dimAmount,
                        isCanceledOnTouchOutside,
                        isCancelable,
                        dialogDirection,
                        width,
                        height,
                        backListener
                )
            }

        }

        /**
         * direction
         */
        @Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
        @Retention(AnnotationRetention.SOURCE)
        @MustBeDocumented
        annotation class DialogDirection{
            /**
             * These are Int constants, not an enum. The annotation has SOURCE retention, so
             * nothing at runtime restricts dialogDirection to these values.
             */
            companion object {
                const val Bottom = 1
                const val CENTER = 2
            }
        }
    }
}
