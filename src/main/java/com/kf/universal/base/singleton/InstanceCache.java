package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one instance per Class for the whole process and creates each one lazily on first
 * request.
 */
public class InstanceCache {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * Get the instance of the specified Class, creating and caching it on first use.
     *
     * @param clazz the Class object.
     * @return     Returns the instance of this Class, or null if it could not be created.
     */
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <T> T getInstance(Class<T> clazz) {
        // Fast path without a lock. Once an instance is cached, later calls never synchronize.
        T instance = (T) instances.get(clazz);
        if (instance != null) {
            return instance;
        }

        // Locks on the Class itself, so creating different classes does not serialize. The
        // re-check is needed because another thread may have stored an instance while this one
        // waited.
        synchronized (clazz) {
            instance = (T) instances.get(clazz);
            if (instance != null) {
                return instance;
            }

            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                // Lets private no-arg constructors work, such as JsBridge's.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception ignored) {}

            // If construction throws, nothing is cached and null is returned, so the next call
            // tries again.
            return instance;
        }
    }

    /**
     * Remove the instance of the specified Class.
     *
     * @param clazz the Class object.
     */
    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    /**
     * Clear all instances.
     */
    public static void clearInstances() {
        instances.clear();
    }
}
