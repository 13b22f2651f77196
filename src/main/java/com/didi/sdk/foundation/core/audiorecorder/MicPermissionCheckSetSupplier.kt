/*
 * Returns a new concurrent set of mic permission check callbacks on every call, so callbacks can
 * be registered and removed from several threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionCheckSetSupplier : () -> MutableSet<MicPermissionCheckCallback> {

    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        return createListenerSet()
    }

    private fun createListenerSet(): MutableSet<MicPermissionCheckCallback> {
        // Entries are unique by equals and hashCode, so adding the same callback twice leaves one
        // entry.
        val map: MutableMap<MicPermissionCheckCallback, Boolean> = ConcurrentHashMap<MicPermissionCheckCallback, Boolean>()
        return Collections.newSetFromMap(map)
    }

}
