package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.DiffUtil

/**
 * 应用差异更新结果到适配器
 * Applies the diff results to the adapter and updates the list
 */
class ApplyDiffResult(
    private val adapter: HomeListAdapter,
    private val list: List<Any>,
    private val diffResult: DiffUtil.DiffResult
) : () -> Unit {

    /**
     * 应用差异结果并更新适配器
     *
     * Apply the diff result and update the adapter list
     *
     * @return Unit 没有返回值
     */
    override fun invoke() {
        // 更新适配器中的列表数据
        adapter.mList = list
        
        // 将差异分发到 RecyclerView 进行更新
        diffResult.dispatchUpdatesTo(adapter.mUpdateCallback)
    }
}
