package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

// Starts an async render for every renderable card and waits for all of them
internal suspend fun CoroutineScope.renderCardsResult(
    manager: CACasperManager,
    cards: List<CACasperCardModel?>?,
    logFormatter: String,
    renderStartTime: Ref.LongRef,
    maxRenderTime: Ref.LongRef,
    sdkRenderDurationParams: MutableMap<Any, Any>
): List<Unit>? {
    // A null cards list yields null; null entries and non-renderable cards are skipped.
    return cards?.filterNotNull()
        ?.asSequence()
        ?.filter { it.isRenderable }
        ?.map {
            // toList starts every render before awaitAll, so they run concurrently.
            renderCard(manager, it)
        }?.toList()?.awaitAll()
}
