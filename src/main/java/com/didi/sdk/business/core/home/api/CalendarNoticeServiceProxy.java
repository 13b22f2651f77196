/*
 * Forwards every CalendarNoticeService call to the implementation that ServiceLoader returns,
 * behind one shared instance. The delegate is looked up once, when getInstance first loads the
 * holder class. If the loader returned null, each void method does nothing and getFragment returns
 * null, so callers need no null checks of their own.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.jetbrains.annotations.NotNull;

public final class CalendarNoticeServiceProxy implements CalendarNoticeService {


    /**
     * Holder idiom: the JVM initializes this nested class on first access, giving lazy, lock-free,
     * once-only construction.
     */
    private static final class CalendarNoticeServiceProxyHolder {

        static final CalendarNoticeServiceProxy INSTANCE = new CalendarNoticeServiceProxy();
    }

    public static final CalendarNoticeServiceProxy getInstance() {
        return CalendarNoticeServiceProxyHolder.INSTANCE;
    }

    private final CalendarNoticeService delegate;

    private CalendarNoticeServiceProxy() {
        // Runs a single time; since the field is final, a delegate absent now stays absent for the
        // whole process.
        delegate = (CalendarNoticeService) ServiceLoader.load(CalendarNoticeService.class).get();
    }

    @Override
    public final Fragment getFragment() {
        return delegate != null ? delegate.getFragment() : null;
    }

    @Override
    public final void dismiss() {
        if (delegate != null) delegate.dismiss();
    }

    @Override
    public final void show(@NotNull CalendarNoticeInfo info, @NotNull CalendarNoticeCallback callback) {
        if (delegate != null) delegate.show(info, callback);
    }

    @Override
    public final void init(@NotNull Context context) {
        if (delegate != null) delegate.init(context);
    }

    @Override
    public final void fetch(@NotNull DmcDiPushListener<?> lister) {
        if (delegate != null) delegate.fetch(lister);
    }

    @Override
    public final void prepare(@NotNull DmcDiPushListener<?> lister) {
        if (delegate != null) delegate.prepare(lister);
    }
}
