/*
 * Builds a separate error-listener set on every invocation and keeps no state in the singleton, so
 * two callers never share a set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ErrorListenerSetSupplier : () -> MutableSet<AudioRecordErrorListener> {

    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordErrorListener> {
        // ConcurrentHashMap rejects null keys, so adding a null listener throws
        // NullPointerException. The set view never reads the Boolean values.
        val map: MutableMap<AudioRecordErrorListener, Boolean> = ConcurrentHashMap<AudioRecordErrorListener, Boolean>()
        return Collections.newSetFromMap(map)
    }
}
