/*
 * Stand-in for the foundation service-loader SDK: finds the implementations registered for a service
 * interface (META-INF/services, as java.util.ServiceLoader reads them).
 */
package com.didichuxing.foundation.service;

import java.util.Iterator;

public final class ServiceLoader<S> {
    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first registered implementation, or null when none is registered. */
    public S get() {
        Iterator<S> it = java.util.ServiceLoader.load(service, service.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
