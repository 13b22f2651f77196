/*
 * Gives out a new, empty set of duration listeners each time it is invoked. The set is a live view
 * over a ConcurrentHashMap, so threads can add, remove and iterate it without outside locking.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object DurationListenerSetSupplier : () -> MutableSet<AudioRecordDurationListener> {

    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordDurationListener> {
        val map: MutableMap<AudioRecordDurationListener, Boolean> = ConcurrentHashMap<AudioRecordDurationListener, Boolean>()
        return Collections.newSetFromMap(map)
    }
}
