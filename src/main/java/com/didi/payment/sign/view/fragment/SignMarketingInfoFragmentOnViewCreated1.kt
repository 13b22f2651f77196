/*
 * Passes each SignMarketingResponse it receives straight to the fragment's handleResponse,
 * unchanged.
 */
package com.didi.payment.sign.view.fragment

import com.didi.payment.sign.server.bean.SignMarketingResponse

internal class SignMarketingInfoFragmentOnViewCreated1(private val fragment: SignMarketingInfoFragment) : (SignMarketingResponse) -> Unit {
    override fun invoke(it: SignMarketingResponse) {
        // 处理营销信息响应
        fragment.handleResponse(it)
    }
}
