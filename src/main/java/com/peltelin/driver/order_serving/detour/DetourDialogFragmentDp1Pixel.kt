/*
 * Exposes the 1 dp dimension as a whole pixel count from getDimensionPixelSize, callable directly
 * or as a zero-argument function.
 */
package com.peltelin.driver.order_serving.detour

import com.didi.sdk.foundation.tools.ResourcesHelper
import com.peltelin.driver.R

object DetourDialogFragmentDp1Pixel : Function0<Int> {
    override fun invoke(): Int = getDp1Pixel()

    public fun getDp1Pixel(): Int {

        return ResourcesHelper.getDimensionPixelSize(R.dimen._1_dp)
    }
}
