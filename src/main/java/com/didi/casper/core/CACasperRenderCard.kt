/*
 * Starts one card's render as a child coroutine and returns its Deferred.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.renderCard(
    manager: CACasperManager,
    card: CACasperCardModel
): Deferred<Unit> {
    // Dispatchers.Default runs renderCardAsync on the shared background thread pool.
    return async(Dispatchers.Default) {
        manager.renderCardAsync(card)
    }
}
