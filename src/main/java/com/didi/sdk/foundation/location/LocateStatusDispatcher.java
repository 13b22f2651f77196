/*
 * Tells location start/stop listeners that location has started or stopped, drawing them from two
 * sources: a set changed at runtime through addListener and removeListener, and a fixed list
 * loaded once from ServiceRegistry when the dispatcher is built.
 */
package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.LocateApi;
import com.didi.sdk.business.api.LogService;
import com.didichuxing.foundation.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 合并静态与动态注册的定位启停监听器，先分发动态注册的监听，再分发静态注册的监听。
 */
class LocateStatusDispatcher {
    private static final String TAG = "KfLocateStatusDispatcher";

    private final Set<LocateApi.LocateStatusListener> listeners;
    private final ServiceRegistry<LocateApi.LocateStatusListener> serviceListeners;

    public LocateStatusDispatcher() {
        listeners = Collections.newSetFromMap(new ConcurrentHashMap<LocateApi.LocateStatusListener, Boolean>());
        // Static listeners are loaded only here, so removeListener can never drop them.
        serviceListeners = ServiceRegistry.load(LocateApi.LocateStatusListener.class);

        for (final LocateApi.LocateStatusListener listener : serviceListeners) {
            LogService.getInstance().info(TAG, "添加定位启停监听（静态注册）：" + listener.getClass().getName());
        }
    }

    /**
     * 添加定位启停监听器
     */
    void addListener(final LocateApi.LocateStatusListener listener) {
        // The log line calls getClass, so a null listener throws before it reaches the set.
        LogService.getInstance().info(TAG, "添加定位启停监听（动态注册）：" + listener.getClass().getName());
        listeners.add(listener);
    }

    /**
     * 移除定位启停监听器
     */
    void removeListener(LocateApi.LocateStatusListener listener) {
        LogService.getInstance().info(TAG, "移除定位启停监听（动态注册）：" + listener.getClass().getName());
        listeners.remove(listener);
    }

    /**
     * 通知定位启动
     */
    void start() {
        dispatch(true);
    }


    /**
     * 通知定位停止
     */
    void stop() {
        dispatch(false);
    }

    private void dispatch(final boolean start) {
        // The runtime set is snapshotted so changes made inside a callback do not affect this
        // pass; the static list is iterated directly, and an exception from any listener skips all
        // that follow it.
        final List<LocateApi.LocateStatusListener> listeners = new ArrayList<LocateApi.LocateStatusListener>(this.listeners);
        for (LocateApi.LocateStatusListener listener : listeners) {
            if (start) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }
        for (final LocateApi.LocateStatusListener listener : serviceListeners) {
            if (start) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }
    }
}
