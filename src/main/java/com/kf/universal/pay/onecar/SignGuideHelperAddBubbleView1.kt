/*
 * Serves as a no-argument callback that marks the guide model's key as true in
 * SignGuideHelper.shownGuides, then removes the bubble view from its container.
 */
package com.kf.universal.pay.onecar

import android.widget.RelativeLayout
import com.kf.universal.pay.onecar.view.onecar.PayGuideSignBubbleView
import com.kf.universal.pay.sdk.method.model.SignGuideModel

internal class SignGuideHelperAddBubbleView1(
    private val guideModel: SignGuideModel,
    private val container: RelativeLayout,
    private val bubbleView: PayGuideSignBubbleView
) : () -> Unit {

    override fun invoke() {
        removeBubble()
    }

    fun removeBubble() {
        // The key is marked before the view is removed.
        SignGuideHelper.shownGuides.put(guideModel.key, true)
        container.removeView(bubbleView)
    }
}
