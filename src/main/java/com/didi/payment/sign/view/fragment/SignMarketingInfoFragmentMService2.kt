/*
 * Each call builds a new SignMarketingService RPC client from the wrapped fragment's context,
 * against a fixed base address.
 */
package com.didi.payment.sign.view.fragment

import com.didi.payment.sign.server.SignMarketingService
import com.didichuxing.foundation.rpc.RpcServiceBuilder

internal class SignMarketingInfoFragmentMService2(private val fragment: SignMarketingInfoFragment) : () -> SignMarketingService {
    /**
     * Nothing is cached here, so every invoke creates a separate client.
     */
    override fun invoke(): SignMarketingService {
        // 初始化营销服务
        return RpcServiceBuilder(fragment.context).create(SignMarketingService::class.java, "https://common.example")
    }
}
