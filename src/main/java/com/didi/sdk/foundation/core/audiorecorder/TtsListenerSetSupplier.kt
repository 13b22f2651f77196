/*
 * Returns a fresh concurrent set for TTS listeners whenever the object is invoked. Sets from
 * separate calls share no entries, so callers that need one registry must keep a single instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TtsListenerSetSupplier : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // ConcurrentHashMap forbids null keys, so adding a null listener throws. Equal listeners
        // are stored once.
        val map: MutableMap<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener, Boolean> = ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener, Boolean>()
        return Collections.newSetFromMap(map)
    }
}
