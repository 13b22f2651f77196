/*
 * Builds a SignMarketingService RPC client from the view model's context against a fixed base
 * address, creating a fresh client per call.
 */
package com.didi.payment.sign.viewmodel

import com.didi.payment.sign.server.SignMarketingService
import com.didichuxing.foundation.rpc.RpcServiceBuilder

internal class SignMarketingViewModelMService2(private val viewModel: SignMarketingViewModel) : () -> SignMarketingService {
    override fun invoke(): SignMarketingService {
        // 网络服务初始化
        return RpcServiceBuilder(viewModel.context).create(SignMarketingService::class.java, "https://common.example")
    }
}
