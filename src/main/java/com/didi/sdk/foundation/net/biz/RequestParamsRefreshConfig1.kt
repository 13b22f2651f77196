/*
 * Zero-argument function object bound to one RequestParamsController; invoking it calls that
 * controller's refreshConfig, and its name, owner and signature describe that same method for
 * reflection.
 */
package com.didi.sdk.foundation.net.biz

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to [RequestParamsController.refreshConfig].
 */
internal class RequestParamsRefreshConfig1(controller: RequestParamsController) :
    FunctionReference(0, controller), () -> Unit {

    override val name: String
        get() {
            return "refreshConfig"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(RequestParamsController::class.java)
    }

    /**
     * JVM descriptor for a method with no parameters returning void, matching arity 0.
     */
    override fun getSignature(): String {
        return "refreshConfig()V"
    }

    override fun invoke() {
        (receiver as RequestParamsController).refreshConfig()
    }
}
