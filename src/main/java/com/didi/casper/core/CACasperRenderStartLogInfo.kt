/*
 * Render-start log is just the card id; a null card logs "null".
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal object CACasperRenderStartLogInfo {
    fun formatStartLog(it: CACasperCardModel?) = it?.cardId.toString()
}
