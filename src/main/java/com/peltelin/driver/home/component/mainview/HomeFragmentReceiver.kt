package com.peltelin.driver.home.component.mainview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.broadorder.BroadOrderConstants

/**
 * 首页 Fragment 广播接收器
 * 收到 BroadOrderConstants.BROADCAST_ACTION 广播时通知 Presenter
 */
class HomeFragmentReceiver(private val fragment: HomeFragment) : BroadcastReceiver() {
    
    /**
     * 广播接收回调方法
     * 检查接收到的 Intent 的 action，匹配时通知 Presenter 进行处理
     * 
     * @param context 应用上下文
     * @param intent 接收到的广播 Intent
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored. The presenter is fetched on each broadcast rather than held,
        // so the fragment's current presenter receives it.
        if (intent.action == BroadOrderConstants.BROADCAST_ACTION) {
            fragment.getPresenter().onBroadcastReceived()
        }
    }
}
