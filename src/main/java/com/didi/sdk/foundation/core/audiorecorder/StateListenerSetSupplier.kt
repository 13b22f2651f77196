/*
 * Each invocation yields an independent, empty set of recording-state listeners, backed by a
 * concurrent map.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object StateListenerSetSupplier : () -> MutableSet<AudioRecordStateListener> {

    override fun invoke(): MutableSet<AudioRecordStateListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordStateListener> {
        val map: MutableMap<AudioRecordStateListener, Boolean> = ConcurrentHashMap<AudioRecordStateListener, Boolean>()
        // The returned set writes straight through to the map created just above.
        return Collections.newSetFromMap(map)
    }
}
