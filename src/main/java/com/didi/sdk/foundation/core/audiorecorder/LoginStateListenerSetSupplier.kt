/*
 * Supplies login-state listener sets. Because the object itself is a no-argument function type, it
 * can be passed wherever such a set factory is expected. Each call returns a distinct, empty set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object LoginStateListenerSetSupplier : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        val map: MutableMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener, Boolean> = ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener, Boolean>()
        // newSetFromMap needs an empty map and makes the set mirror it. Iterating while another
        // thread adds or removes listeners gives a weakly consistent snapshot instead of
        // ConcurrentModificationException.
        return Collections.newSetFromMap(map)
    }
}
