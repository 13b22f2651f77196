/*
 * Stand-in for the foundation service SDK: every implementation registered for an interface
 * (META-INF/services), created once when loaded.
 */
package com.didichuxing.foundation.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceRegistry<S> implements Iterable<S> {
    private final List<S> services = new ArrayList<>();

    private ServiceRegistry(Class<S> service) {
        for (S s : java.util.ServiceLoader.load(service, service.getClassLoader())) {
            services.add(s);
        }
    }

    public static <S> ServiceRegistry<S> load(Class<S> service) {
        return new ServiceRegistry<>(service);
    }

    @Override
    public Iterator<S> iterator() {
        return services.iterator();
    }
}
