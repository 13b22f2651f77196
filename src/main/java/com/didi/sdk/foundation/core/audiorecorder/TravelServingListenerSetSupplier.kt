/*
 * Produces sets of travel-serving state listeners. Because the object is typed as () ->
 * MutableSet, the object reference itself serves as the factory, and each call returns a new empty
 * set that no earlier caller holds.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TravelServingListenerSetSupplier : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        val map: MutableMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener, Boolean> = ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener, Boolean>()
        // Backing the set with ConcurrentHashMap lets listeners be added or removed while another
        // thread iterates. Iteration then sees a weakly consistent view rather than failing.
        return Collections.newSetFromMap(map)
    }
}
