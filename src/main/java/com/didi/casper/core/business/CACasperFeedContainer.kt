/*
 * Recomputes which feed cards are on screen after the page's display state changes, then notifies
 * listeners and the event handler only for cards whose shown state flipped. Each change cancels
 * the scan held in displayJob, waits 200 ms on the main thread and starts a new scan, so a burst
 * of changes leaves one running scan. Card reloads also run on the main thread.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CasperLog
import com.didi.casper.core.base.util.isValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CACasperFeedContainer {

    private suspend fun handleDisplayStateChanged(pageDisplay: Boolean) {
        withContext(Dispatchers.Main) {
            displayJob?.cancel()
            delay(200)
            displayJob = launch {
                // 如果列表不可见，则所有card都不可见
                // 列表可见，则各个card根据自己是否可见决定
                val containerRect = Rect()
                // With the page hidden the rect stays empty; that does not matter, because
                // isShowInWindow is then false for every card.
                if (pageDisplay) {
                    containerView.getGlobalVisibleRect(containerRect)
                }
                // Any exception is logged rather than thrown, but the cards after the failing one
                // are not processed.
                runCatching {
                    pages
                        .asSequence()
                        // 筛选有效的Card
                        .filter { it.view.isValid() && it.id.isValid() }
                        .forEach {
                            val isShowInWindow =
                                pageDisplay && it.view?.getLocalVisibleRect(containerRect) == true
                            val cardId = it.id ?: ""
                            val cardWrapperView = findCardView(cardId)
                            // card 的显示状态没有变化
                            if (cardWrapperView?.isShow() == isShowInWindow) return@forEach
                            // 更新card显示状态，并调用 displayStatusDidChange
                            cardWrapperView?.setShow(isShowInWindow)
                            val params = mapOf("onDisplay" to isShowInWindow)
                            if (isShowInWindow) cardShowListener?.onCardShow(cardWrapperView)
                            withContext(Dispatchers.Main) {
                                CasperLog.d(
                                    this@CACasperFeedContainer.javaClass.simpleName +
                                        " displayStatusDidChange id:${it.id} show: $isShowInWindow"
                                )
                                eventHandler.dispatch(it, "displayStatusDidChange", params)
                            }
                        }
                }.onFailure {
                    CasperLog.e(it)
                }
            }
        }
    }

    /**
     * Holds the latest scan so the next display change can cancel it.
     */
    private var displayJob: Job? = null

    suspend fun reloadAllCardsByRequestAgent() {
        withContext(Dispatchers.Main) {
            refreshCards()
        }
    }
}
