/*
 * Declares a service contract marked with @ServiceInterface, so its implementation is found at run
 * time through the foundation ServiceLoader, as CalendarNoticeServiceProxy does. It takes
 * listeners for fetch and prepare, a Context for init, and notice data with a callback for show.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;

import org.jetbrains.annotations.NotNull;

@ServiceInterface
public interface CalendarNoticeService {

    void fetch(@NotNull DmcDiPushListener<?> lister);

    void prepare(@NotNull DmcDiPushListener<?> lister);

    void init(@NotNull Context context);

    void show(@NotNull CalendarNoticeInfo info, @NotNull CalendarNoticeCallback callback);

    void dismiss();

    Fragment getFragment();

    /**
     * onResult takes a boxed Boolean, so an implementation may pass null besides true or false.
     */
    interface CalendarNoticeCallback {
        void onResult(Boolean success);
    }


}
