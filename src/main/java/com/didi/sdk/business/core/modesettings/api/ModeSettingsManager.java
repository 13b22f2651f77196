/*
 * Exposes ModeSettingsService as a lazily created singleton that forwards each call to an
 * implementation found through RpcFactory. The lookup runs once, when InstanceHolder is first
 * loaded, and the result is kept for the life of the process. If no implementation is present,
 * void methods do nothing, boolean queries return false and object getters return null.
 */
package com.didi.sdk.business.core.modesettings.api;

import android.app.Activity;

import com.didi.sdk.business.api.PageTracker;
import com.didichuxing.foundation.services.RpcFactory;

import java.util.ArrayList;

// Forwards every call to the registered service implementation, if one is present.
public final class ModeSettingsManager implements ModeSettingsService
{
    /**
     * The JVM initializes this holder on the first getInstance call, so the RpcFactory lookup
     * happens lazily and only once, with no explicit locking.
     */
    private static final class InstanceHolder
    {
        static final ModeSettingsManager INSTANCE = new ModeSettingsManager();
    }

    /**
     * May be null; every method below checks it before forwarding.
     */
    private final ModeSettingsService service;

    private ModeSettingsManager()
    {
        service = RpcFactory.create(ModeSettingsService.class).get();
    }

    public static final ModeSettingsManager getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final ModeState getState()
    {
        // Callers must expect null here when no implementation is registered.
        return service != null ? service.getState() : null;
    }

    @Override
    public final boolean isListening()
    {
        // With no implementation this reads as not listening rather than failing.
        return service != null && service.isListening();
    }

    @Override
    public final void resume()
    {
        if (service != null)
        {
            service.resume();
        }
    }

    @Override
    public final void dispatch(ActionCallback callback, boolean subscribe)
    {
        if (service != null)
        {
            service.dispatch(callback, subscribe);
        }
    }

    @Override
    public final boolean isActive()
    {
        return service != null && service.isActive();
    }

    @Override
    public final void detach()
    {
        if (service != null)
        {
            service.detach();
        }
    }

    @Override
    public final void attach(Activity activity)
    {
        if (service != null)
        {
            service.attach(activity);
        }
    }

    @Override
    public final void reset()
    {
        if (service != null)
        {
            service.reset();
        }
    }

    @Override
    public final void startWithMode(Activity activity, int code)
    {
        // Does nothing at all when no implementation is present, so the activity is not started in
        // that case.
        if (service != null)
        {
            service.startWithMode(activity, code);
        }
    }

    @Override
    public final void setMode(int code)
    {
        if (service != null)
        {
            service.setMode(code);
        }
    }

    @Override
    public final String getDispatchId()
    {
        return service != null ? service.getDispatchId() : null;
    }

    @Override
    public final PageTracker.PageIdProvider getRequestInfo()
    {
        return service != null ? service.getRequestInfo() : null;
    }

    @Override
    public final void addListener(ModeListener listener)
    {
        if (service != null)
        {
            service.addListener(listener);
        }
    }

    @Override
    public final void removeListener(ModeListener listener)
    {
        if (service != null)
        {
            service.removeListener(listener);
        }
    }

    @Override
    public final ArrayList<ModeListener> getListeners()
    {
        // Returns the implementation's list as is, or null when there is no implementation, never
        // an empty list.
        return service != null ? service.getListeners() : null;
    }
}
