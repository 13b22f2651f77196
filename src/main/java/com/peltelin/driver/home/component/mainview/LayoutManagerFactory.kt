package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.OrientationHelper
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager

/**
 * RecyclerView 布局管理器工厂类
 * 用于创建 HomeFragment 列表使用的 KfLinearLayoutManager
 */
class LayoutManagerFactory(private val fragment: HomeFragment) : () -> KfLinearLayoutManager {

    /**
     * 创建垂直排列的 KfLinearLayoutManager
     *
     * @return 配置好的 KfLinearLayoutManager 实例
     */
    override fun invoke(): KfLinearLayoutManager {
        // Each call returns a new instance; RecyclerView rejects a layout manager already attached
        // elsewhere, so one must never be shared.
        return KfLinearLayoutManager(
            fragment.context,
            OrientationHelper.VERTICAL,  // 垂直方向排列，支持垂直滚动
            false  // 禁用翻转列表，按正常顺序显示
        )
    }
}
