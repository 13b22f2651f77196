/*
 * Function object that maps a business card model to its card id.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * @desc 业务卡片模型 → 卡片 id（复用 CACasperCardModel.cardId）
 */
object CardIdOf : (CACasperCardModel) -> String? {
    /**
     * Returns cardId unchanged, including null.
     */
    override fun invoke(card: CACasperCardModel): String? = card.cardId
}
