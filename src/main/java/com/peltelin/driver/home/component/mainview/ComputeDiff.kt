package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.DiffUtil
import com.didi.sdk.tools.utils.UiThreadUtils

/**
 * 计算差异更新的工具类
 * Computes the difference between the current and new list and dispatches updates to the adapter
 */
class ComputeDiff(
    private val adapter: HomeListAdapter,
    private val list: List<Any>
) : () -> Unit {

    /**
     * 执行差异计算和更新分发
     *
     * Execute the diff computation and update the adapter
     *
     * Calculates the diff between the current list and new list (detecting moves),
     * then dispatches the updates to the adapter on the main thread.
     */
    override fun invoke() {
        // 计算新旧列表的差异
        val diff = DiffUtil.calculateDiff(HomeListAdapter.DiffCallback(adapter.mList, list), true)
        
        // 在主线程分发更新结果
        UiThreadUtils.runOnUiThread(ApplyDiffResult(adapter, list, diff))
    }
}
