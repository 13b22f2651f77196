/*
 * Stand-in for the foundation service-loader SDK: finds the implementations registered for a service
 * interface (META-INF/services, as java.util.ServiceLoader reads them), one instance a service per process.
 */
package com.didichuxing.foundation.service;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLoader<S> {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();
    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first registered implementation, the same instance on every call, or null when none is registered. */
    public S get() {
        Object instance = INSTANCES.computeIfAbsent(service, s -> {
            Iterator<S> it = java.util.ServiceLoader.load(service, service.getClassLoader()).iterator();
            return it.hasNext() ? it.next() : null;
        });
        return service.cast(instance);
    }
}
