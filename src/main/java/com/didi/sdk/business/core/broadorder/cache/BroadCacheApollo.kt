/*
 * Holds the broad-order cache expiry time. It is read from the "kfdriver_broadorder_cache" toggle
 * when the object is first used, and read again each time that toggle's change callback fires.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle

/**
 * 抢单缓存
 */
object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    /**
     * This is the fallback when the config has no "cache_expire_time_second" key: 3600 seconds,
     * which is one hour.
     */
    private const val MAX_ORDER_LIFE_SECOND = 3600

    //缓存过期时间（秒），默认1个小时
    private var cacheExpireTimeSecond = 0


    init {
        refreshConfig(
            ToggleService.getInstance().getToggle(
                "kfdriver_broadorder_cache"
            ) { refreshConfig(it) }
        )
    }

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // Multiplying by 1000L makes the product a Long, so large second values do not overflow
        // Int. For example, 3600 becomes 3600000 ms.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond =
            toggle.config.getIntValue("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        LogService.getInstance()
            .log(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
