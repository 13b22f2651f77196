package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback

/**
 * RecyclerView 列表更新回调工厂类
 * 用于创建 HomeListAdapter 的批处理更新回调
 */
class UpdateCallbackFactory(private val adapter: HomeListAdapter) : () -> BatchingListUpdateCallback {
    
    /**
     * 列表更新回调创建方法
     * 创建包装 AdapterListUpdateCallback 的批处理更新回调
     * 
     * @return BatchingListUpdateCallback 实例，支持批量多个变更项的合并更新
     */
    override fun invoke(): BatchingListUpdateCallback {
        // The batching wrapper holds the last merged change until dispatchLastEvent() runs;
        // callers must flush after each dispatch.
        return BatchingListUpdateCallback(AdapterListUpdateCallback(adapter))
    }
}
