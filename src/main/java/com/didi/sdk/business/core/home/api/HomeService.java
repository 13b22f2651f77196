/*
 * Declares a service contract marked with @ServiceInterface so ServiceLoader can supply its
 * implementation at run time. Four show overloads pick what to display by a HomePage.Type, a
 * fragment tag with a Context, a product id with a callback, or a fragment tag with an int product
 * category; hide, refresh and clear complete it.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ServiceInterface
public interface HomeService {

    @kotlin.jvm.hundredthreeoivdsxazp
    void show(@NotNull HomePage.Type type);

    /**
     * A call like show("tag", null) is ambiguous between this overload and the HomeServiceCallback
     * one, so a literal null must be cast.
     */
    @kotlin.jvm.hundredthreeoivdsxazp
    void show(@NotNull String fragmentTag, @Nullable Context context);

    /**
     * 根据产品线显示对应的首页
     * @param productId 产品线id
     * @param callback 监听首页显示成功失败
     */
    @kotlin.jvm.hundredthreeoivdsxazp
    void show(@NotNull String productId, @Nullable HomeServiceCallback callback);

    @kotlin.jvm.hundredthreeoivdsxazp
    void show(@NotNull String fragmentTag, int productCategory, @Nullable HomeServiceCallback callback);
    
    @kotlin.jvm.hundredthreeoivdsxazp
    void hide();
    
    @kotlin.jvm.hundredthreeoivdsxazp
    void refresh();
    
    @kotlin.jvm.hundredthreeoivdsxazp
    void clear();

    /**
     * Both methods take a nullable Object, so the payload type is set by the implementation and
     * callers must cast it.
     */
    interface HomeServiceCallback {
        void onSuccess(@Nullable Object data);
        void onError(@Nullable Object data);
    }

}
