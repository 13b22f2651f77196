/*
 * A singleton usable as a () -> CACasperPreviewRequestModel function; invoking it builds a default
 * preview request model.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CACasperPreviewRequestModel

internal object CasperPreviewDownloadRequest1 : () -> CACasperPreviewRequestModel {

    override fun invoke(): CACasperPreviewRequestModel {
        return createPreviewRequest()
    }

    /**
     * Each call constructs and returns a new model instance.
     */
    fun createPreviewRequest(): CACasperPreviewRequestModel {
        return CACasperPreviewRequestModel()
    }
}
