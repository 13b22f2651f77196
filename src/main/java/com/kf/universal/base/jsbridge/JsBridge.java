/*
 * Process-wide singleton, obtained through InstanceCache, that passes a request-params provider
 * and a header supplier to the shared holders. The params provider is wrapped so that every params
 * map it returns carries a token entry.
 */
package com.kf.universal.base.jsbridge;

import android.content.Context;

import com.kf.universal.base.holder.ModuleHolder;
import com.kf.universal.base.holder.PayParamsHolder;
import com.kf.universal.base.singleton.InstanceCache;
import com.kf.universal.base.jsbridge.provider.HeaderSupplier;
import com.kf.universal.base.jsbridge.provider.ParamsProvider;

import java.util.HashMap;

public class JsBridge {
    private JsBridge() {
    }

    /**
     * The private constructor is invoked reflectively on first use; if that fails, null is
     * returned and nothing is cached.
     */
    public static JsBridge getInstance() {
        return InstanceCache.getInstance(JsBridge.class);
    }

    /**
     * Register a ParamsProvider. The registered params always contain the "token" entry,
     * followed by the params of the given provider, if any.
     *
     * @param paramsProvider the ParamsProvider.
     */
    public void registerParamsProvider(final ParamsProvider paramsProvider) {
        // A new wrapper is installed on every call; with a null argument its map holds only token
        // mapped to an empty string.
        PayParamsHolder.setParamsProvider(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", getToken(context));
                HashMap<String, Object> p = paramsProvider == null ? null : paramsProvider.getParams(context);
                if (p != null) {
                    // putAll runs after the token entry, so a "token" key from the provider
                    // overrides the value from getToken.
                    params.putAll(p);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                return paramsProvider == null ? "" : paramsProvider.getToken(context);
            }
        });
    }

    /**
     * Register a HeaderSupplier.
     *
     * @param headerSupplier  the HeaderSupplier.
     */
    public void registerHeaderSupplier(HeaderSupplier headerSupplier) {
        ModuleHolder.setHeaderSupplier(headerSupplier);
    }
}
