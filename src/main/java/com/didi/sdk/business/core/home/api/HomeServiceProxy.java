/*
 * Forwards each HomeService call to the implementation found by ServiceLoader, through a single
 * shared instance from getInstance. The delegate is resolved once, when the holder class is first
 * loaded; if the loader returned null, every method returns without effect.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeServiceProxy implements HomeService {


    /**
     * The JVM initializes this holder on first use, so the proxy is built lazily and only once
     * without locking.
     */
    private static final class HomeServiceProxyHolder {

        static final HomeServiceProxy INSTANCE = new HomeServiceProxy();
    }

    public static final HomeServiceProxy getInstance() {
        return HomeServiceProxyHolder.INSTANCE;
    }

    private final HomeService delegate;

    private HomeServiceProxy() {
        delegate = (HomeService) ServiceLoader.load(HomeService.class).get();
    }

    @Override
    public final void show(@NotNull HomePage.Type type) {
        if (delegate != null) delegate.show(type);
    }

    @Override
    public final void show(@NotNull String fragmentTag, @Nullable Context context) {
        if (delegate != null) delegate.show(fragmentTag, context);
    }

    @Override
    public final void show(@NotNull String productId, @Nullable HomeServiceCallback callback) {
        if (delegate != null) delegate.show(productId, callback);
    }

    /**
     * The int named productId here fills the interface's productCategory slot and is passed
     * through unchanged.
     */
    @Override
    public final void show(@NotNull String fragmentTag, int productId, @Nullable HomeServiceCallback callback) {
        if (delegate != null) delegate.show(fragmentTag, productId, callback);
    }

    @Override
    public final void hide() {
        if (delegate != null) delegate.hide();
    }

    @Override
    public final void refresh() {
        if (delegate != null) delegate.refresh();
    }

    @Override
    public final void clear() {
        if (delegate != null) delegate.clear();
    }
}
