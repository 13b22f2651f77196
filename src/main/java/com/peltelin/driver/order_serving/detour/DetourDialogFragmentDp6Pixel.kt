/*
 * Exposes the 6 dp dimension resource as an unrounded Float pixel value, callable directly or as a
 * zero-argument function.
 */
package com.peltelin.driver.order_serving.detour

import com.didi.sdk.foundation.tools.ResourcesHelper
import com.peltelin.driver.R

object DetourDialogFragmentDp6Pixel : Function0<Float> {
    override fun invoke(): Float = getDp6Pixel()

    public fun getDp6Pixel(): Float {

        return ResourcesHelper.getDimension(R.dimen._6_dp)
    }
}
