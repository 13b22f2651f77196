/*
 * Returns the SignMarketingViewModel scoped to the fragment's host activity, so fragments in that
 * activity share one instance.
 */
package com.didi.payment.sign.view.fragment

import androidx.lifecycle.ViewModelProviders
import com.didi.payment.sign.viewmodel.SignMarketingViewModel

internal class SignMarketingInfoFragmentMViewModel2(private val fragment: SignMarketingInfoFragment) : () -> SignMarketingViewModel {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): SignMarketingViewModel {
        // 初始化营销视图模型
        return ViewModelProviders.of(fragment.requireActivity()).get(SignMarketingViewModel::class.java)
    }
}
