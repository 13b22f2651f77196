/*
 * A suspending create step that preloads the cached card information held by CardCache.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.loader.cache.CardCache

internal class CasperInitHelperInit2 {
    suspend fun create() {
        // 加载 `缓存卡片信息`
        CardCache.preload()
    }
}
