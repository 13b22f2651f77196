/*
 * Creates a new, empty upload-listener set per invocation, backed by a ConcurrentHashMap for
 * concurrent registration and iteration.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object UploadListenerSetSupplier : () -> MutableSet<AudioRecordUploadListener> {

    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordUploadListener> {
        // A listener added twice is stored once, and removing it once takes it out entirely.
        val map: MutableMap<AudioRecordUploadListener, Boolean> = ConcurrentHashMap<AudioRecordUploadListener, Boolean>()
        return Collections.newSetFromMap(map)
    }

}
