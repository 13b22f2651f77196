package com.didi.casper.core.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.didi.casper.core.R
import com.didi.casper.core.CACasperManager
import com.didi.casper.core.base.protocol.CAEnvironment
import com.didi.casper.core.base.protocol.CAResponseCallback
import com.didi.casper.core.base.util.getActionBarHeight
import com.didi.casper.core.base.util.getScreenHeight
import com.didi.casper.core.base.util.getScreenWidth
import com.didi.casper.core.base.util.getStatusBarHeight
import com.didi.casper.core.base.util.hasNotch
import com.didi.casper.core.base.util.isValid
import com.didi.casper.core.base.util.pxToDp
import com.didi.casper.core.business.CACasperBusiness
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.util.CARenderErrorView
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Casper 卡片容器 Fragment
 */
class CACasperFragment : Fragment() {

    /**
     * 当前卡片数据协议
     */
    private var cardModel: CACasperCardModel? = null

    /**
     * Casper卡片 Json 数据 (内部使用)
     */
    private var cardJsonData: JSONObject? = null

    // 上下文与页面实例引用

    /**
     * 页面上下文实例
     */
    private var pageContext: CAPageContext? = null

    /**
     * 卡片桥接实例
     */
    private var bridge: CABridgeHandler? = null

    /**
     * Casper 卡片管理实例
     */
    private var casperManager: CACasperManager? = null

    /**
     * 卡片生命周期与渲染实例
     */
    private val casperLifecycle = CACasperLifecycle()

    /**
     * 全局公共参数
     */
    private var commonParams: Map<String, Any?> = emptyMap()

    /**
     * 安全区域数值
     */
    private var safeAreaInsets: Insets = Insets.NONE

    // View Getters（view 可能尚未创建或已被销毁）

    /**
     * loading 视图进度条
     */
    private val progressBar: ProgressBar?
        get() = view?.findViewById(R.id.casper_progress_bar)

    /**
     * 顶部导航视图
     */
    private val navigationView: CANavigationView?
        get() = view?.findViewById(R.id.casper_navigation_bar)

    /**
     * 主容器布局
     */
    private val containerLayout: FrameLayout?
        get() = view?.findViewById(R.id.casper_container)

    // region Activity Hooks（Fragment 生命周期中各阶段的钩子）

    /**
     * 前后台状态变化回调
     *
     * active: true-当前可见活跃; false-当前切入后台
     */
    private val appStateChangedBlock: (Boolean) -> Unit = { active ->
        if (!isDetached && !isHidden) {
            // Hidden or detached fragments get no background or foreground events.
            if (!active) {
                casperLifecycle.onEnterBackground()
            } else {
                casperLifecycle.onEnterForeground()
            }
        }
    }
    // endregion

    // region Bridge ctiFun（桥接方法转发到 bridge 实例）

    /**
     * 桥接调用
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun forwardBridgeCall(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        // With no bridge the call is dropped and the callback is never answered.
        bridge?.forwardBridgeCall(param, callback)
    }

    /**
     * 请求接口
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun forwardRequest(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        bridge?.forwardRequest(param, callback)
    }

    /**
     * 转发调用
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun forwardCall(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        bridge?.forwardCall(param, callback)
    }
    // endregion

    // region Context CtiFun（Context 内部消息转发）

    /**
     * CONTEXT 内部通信
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun invokeContextCallback(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        // The callback is not used; only param reaches `callbackFunction`.
        pageContext?.callbackFunction?.invoke(param)
    }
    // endregion

    // region Navigation Callback（顶部导航栏相关逻辑封装）

    /**
     * 设置导航栏显示与隐藏
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun setNavigationBarHidden(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        // A missing or non-Boolean "hidden" counts as false, so the bar is shown.
        val hidden = param?.get("hidden") as? Boolean ?: false
        navigationView?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * 设置导航栏标题
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun setTitleOptions(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        navigationView?.setTitleOptions(param)
    }

    /**
     * 设置导航栏背景颜色
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun setNavigationBarBackgroundColor(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        val backgroundColor = param?.get("backgroundColor") as? String
        navigationView?.setNavigationBarBackgroundColor(backgroundColor)
    }

    /**
     * 设置导航栏下方分隔线隐藏
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun setSeparatorSingleLineHidden(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        val hidden = param?.get("hidden") as? Boolean ?: false
        navigationView?.setSeparatorSingleLineHidden(hidden)
    }
    // endregion

    // region Style & System Info（样式设置与系统信息获取）

    /**
     * 卡片样式设置
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun setStyle(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        // A non-String style is passed on as null.
        val style = param?.get("style") as? String
        bridge?.setStyle(style)
    }

    /**
     * 获取系统信息
     *
     * @param param 桥接协议参数
     * @param callback 桥接回调
     */
    private fun getSystemInfo(param: Map<String, Any?>?, callback: CAResponseCallback?) {
        // On a missing or destroyed activity the callback is never called.
        val caller = activity ?: return
        if (caller.isDestroyed) {
            return
        }
        val hasNotch = hasNotch(caller)
        // 导航栏高度 = ActionBar 高度 + 44
        val navigationBarHeight = pxToDp(getActionBarHeight(caller)) + 44
        // The window's system bar and cutout insets, in dp as the other fields and with no unit;
        // they stay `Insets.NONE` while the window reports none.
        ViewCompat.getRootWindowInsets(caller.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            ?.let { safeAreaInsets = it }
        val insets = safeAreaInsets
        callback?.onSuccess(mapOf(
            "statusBar" to mapOf(
                "unit" to "wx",
                "height" to pxToDp(getStatusBarHeight(caller)).toFloat(),
                "overflow" to hasNotch,
            ),
            "container" to mapOf(
                "unit" to "wx",
                "width" to pxToDp(getScreenWidth(caller)).toFloat(),
                "height" to pxToDp(getScreenHeight(caller)).toFloat(),
            ),
            "navigationBar" to mapOf(
                "unit" to "wx",
                "height" to navigationBarHeight,
            ),
            "safeArea" to mapOf(
                "left" to pxToDp(insets.left).toFloat(),
                "top" to pxToDp(insets.top).toFloat(),
                "right" to pxToDp(insets.right).toFloat(),
                "bottom" to pxToDp(insets.bottom).toFloat(),
            )
        ))
    }
    // endregion

    // region Loading UI 控制

    /**
     * 模拟进度条动画
     */
    private suspend fun beginProgress() {
        // 50 steps of 200 ms take about 10 s. ProgressBar clamps progress to its max, so with a
        // max of 100 the bar is full after 10 steps.
        repeat(50) {
            progressBar?.let { bar -> bar.progress += 10 }
            delay(200L)
        }
    }
    // endregion

    // region 端内请求接口

    /**
     * 通过 cardId 请求卡片数据信息并渲染
     * - 当 cardId 无效时，使用 cardJsonData
     */
    private suspend fun requestCardInfoAndRender(cardId: String?) {
        val cardData = if (!cardId.isValid()) {
            cardJsonData
        } else {
            // The `!!` cannot fail because `isValid()` passed. A failed query becomes null through
            // `getOrNull()`, and the result is looked up by the same cardId.
            CACasperBusiness.queryCardInfo(listOf(cardId!!), commonParams).getOrNull()
                ?.get(cardId)
        }

        // Reached when the cardId is invalid and `cardJsonData` is unset, when the query fails, or
        // when the reply lacks this cardId. The progress bar is not hidden on this path.
        if (cardData == null) {
            CAEnvironment.e("CACasperFragment card 信息请求数据为空 cardId: $cardId")
            showErrorView()
            return
        }

        // 拼接 query 内容
        val hashMap = mutableMapOf<String, Any?>()
        hashMap.putAll(commonParams)
        // Written after `commonParams`, so it replaces any "lang" key they carry.
        hashMap["lang"] = CAEnvironment.current().lang

        // Any exception from building or putting the query is swallowed, and rendering goes on
        // without it.
        runCatching {
            // This changes `cardData` in place. When it is `cardJsonData`, each call overwrites
            // that object's "query".
            cardData.put("query", JSONObject(hashMap))
        }

        cardModel = casperManager?.requestCardModel(cardData)

        // casper 渲染阶段 start
        progressBar?.visibility = View.GONE

        // The model must be set before `render()`, which works on it.
        casperLifecycle.setCardModel(cardModel)
        casperLifecycle.render()

        // casper 是否正确渲染
        if (cardModel?.view != null) {
            // A `CARenderErrorView` counts as a failed render even though a view exists.
            if (cardModel?.view !is CARenderErrorView) {
                // 容器布局可能为空
                containerLayout?.removeAllViews()

                // Runs after the old views are cleared and before the new view is added.
                casperLifecycle.onRenderSuccess()

                cardModel?.view?.run {
                    // -1 is MATCH_PARENT, so the card fills the container both ways.
                    containerLayout?.addView(this, FrameLayout.LayoutParams(-1, -1))
                }
            } else {
                showErrorView()
            }
        } else {
            showErrorView()
        }
        // casper 渲染阶段 end
    }
    // endregion

    // region CARenderErrorView Delegate（渲染异常）

    private fun showErrorView() {
        // 兜底逻辑：清空容器
        containerLayout?.removeAllViews()
    }
    // endregion
}
