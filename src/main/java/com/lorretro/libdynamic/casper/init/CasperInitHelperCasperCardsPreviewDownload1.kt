/*
 * Starts a Casper preview preload, handing CasperBusiness the CasperPreviewDownloadRequest1 object
 * as the request supplier.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CasperBusiness

internal class CasperInitHelperCasperCardsPreviewDownload1 {
    suspend fun create() {
        CasperBusiness.preloadPreview(
            CasperPreviewDownloadRequest1,
        )
    }
}
