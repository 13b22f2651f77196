/*
 * Defines the mode-settings contract that ModeSettingsManager forwards to, with the listener,
 * callback and state types it uses. The @RpcService annotation matches the RpcFactory lookup
 * ModeSettingsManager performs to get an implementation.
 */
package com.didi.sdk.business.core.modesettings.api;

import android.app.Activity;

import com.didi.sdk.business.api.PageTracker;
import com.didichuxing.foundation.services.annotation.RpcService;

import java.util.ArrayList;

@RpcService
public interface ModeSettingsService
{
    boolean isListening();

    boolean isActive();

    ModeState getState();

    void setMode(int code);

    void attach(Activity activity);

    void startWithMode(Activity activity, int code);

    /**
     * The callback reports completion through onDone or failure through onError with a code and
     * message.
     */
    void dispatch(ActionCallback callback, boolean subscribe);

    void detach();

    void resume();

    void reset();

    String getDispatchId();

    PageTracker.PageIdProvider getRequestInfo();

    void addListener(ModeListener listener);

    void removeListener(ModeListener listener);

    ArrayList<ModeListener> getListeners();

    /**
     * Listeners registered through addListener receive their results as plain strings.
     */
    interface ModeListener
    {
        void onResult(String result);
    }

    interface ActionCallback
    {
        void onDone();

        void onError(int code, String msg);
    }

    interface ModeState
    {
        public static final int DEFAULT_STATE = 1;

        int getCode();

        int getCurrent();

        int getPending();

        void refresh();

        String getName();
    }

}
