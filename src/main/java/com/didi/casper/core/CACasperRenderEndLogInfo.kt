/*
 * Formats a render-end log; a null card yields "null view is not null: false".
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal object CACasperRenderEndLogInfo {
    fun formatEndLog(
        it: CACasperCardModel?,
    ) = "${it?.cardId} view is not null: ${it?.view != null}"
}
