/*
 * Checks that InstanceCache holds one instance per class for JsBridge, and that JsBridge hands
 * registered providers to the holders that the pay code reads from.
 */
package com.kf.universal.base.jsbridge

import android.content.Context
import com.kf.universal.base.holder.ModuleHolder
import com.kf.universal.base.holder.PayParamsHolder
import com.kf.universal.base.jsbridge.provider.HeaderSupplier
import com.kf.universal.base.jsbridge.provider.ParamsProvider
import com.kf.universal.base.singleton.InstanceCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class JsBridgeTest {
    @Test
    fun instanceCacheCreatesOncePerClass() {
        val bridge = JsBridge.getInstance()
        assertSame(bridge, InstanceCache.getInstance(JsBridge::class.java))
        // Removing the cached instance makes the next getInstance build a new one; a class that
        // was never created returns null.
        InstanceCache.removeInstance(JsBridge::class.java)
        assertNotSame(bridge, JsBridge.getInstance())
        assertNull(InstanceCache.getInstance(ParamsProvider::class.java))
    }

    @Test
    fun registeredParamsCarryTheToken() {
        JsBridge.getInstance().registerParamsProvider(object : ParamsProvider {
            override fun getParams(context: Context?) = hashMapOf<String, Any>("city" to 1)
            override fun getToken(context: Context?) = "tk"
        })
        // The registered provider's params come back with a token entry added from getToken; with
        // no provider, only an empty token remains.
        assertEquals(mapOf("token" to "tk", "city" to 1), PayParamsHolder.getParamsProvider().getParams(null))
        JsBridge.getInstance().registerParamsProvider(null)
        assertEquals(mapOf("token" to ""), PayParamsHolder.getParamsProvider().getParams(null))

        val headers = HeaderSupplier { hashMapOf("h" to "v") }
        JsBridge.getInstance().registerHeaderSupplier(headers)
        // The header supplier is stored as the same object, not wrapped.
        assertSame(headers, ModuleHolder.getHeaderSupplier())
    }
}
