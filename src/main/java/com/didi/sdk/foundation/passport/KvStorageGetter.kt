/*
 * Presents KVStorageService as a Function0 so the lookup is deferred to call time; the returned
 * instance can be null.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.KVStorageService
import kotlin.jvm.functions.Function0

object KvStorageGetter : Function0<KVStorageService?> {
    override fun invoke(): KVStorageService? = getKvStorage()

    fun getKvStorage(): KVStorageService? = KVStorageService.getInstance()
}
