/*
 * Keeps a concurrent, duplicate-free set of location listeners and fans each event, result code or
 * message out to every listener registered at the moment of dispatch.
 */
package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.LocateApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LocateListener 注册表
 */
final class LocateListenerRegistry {
    /**
     * Backed by ConcurrentHashMap, so adds, removes and iteration can run from different threads;
     * iteration order is not defined, and a null listener is rejected with an exception.
     */
    private final Set<LocateApi.LocateListener> listeners;

    public LocateListenerRegistry() {
        listeners = Collections.newSetFromMap(new ConcurrentHashMap<LocateApi.LocateListener, Boolean>());
    }

    /**
     * 添加定位监听器
     */
    void addListener(final LocateApi.LocateListener listener) {
        listeners.add(listener);
    }

    /**
     * 移除定位监听器
     */
    void removeListener(final LocateApi.LocateListener listener) {
        listeners.remove(listener);
    }

    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /**
     * 分发定位事件
     */
    void dispatchEvent(final LocateApi.LocateEvent event) {
        // The set is copied first so a listener that adds or removes listeners inside its callback
        // changes only later dispatches; an exception thrown by one listener stops the rest.
        final List<LocateApi.LocateListener> listeners = new ArrayList<LocateApi.LocateListener>(this.listeners);
        for (final LocateApi.LocateListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * 分发定位结果
     */
    void dispatchCode(final int code, final LocateApi.LocateInfo locateInfo) {
        final List<LocateApi.LocateListener> listeners = new ArrayList<LocateApi.LocateListener>(this.listeners);
        for (final LocateApi.LocateListener listener : listeners) {
            listener.onCode(code, locateInfo);
        }
    }

    /**
     * 分发定位消息
     */
    void dispatchMessage(final String key, final int code, final String message) {
        final List<LocateApi.LocateListener> listeners = new ArrayList<LocateApi.LocateListener>(this.listeners);
        for (final LocateApi.LocateListener listener : listeners) {
            listener.onMessage(key, code, message);
        }
    }
}
