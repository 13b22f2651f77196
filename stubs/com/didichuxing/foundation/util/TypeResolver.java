/*
 * Stand-in for the foundation util SDK: resolves, by reflection, the type argument that a class gives
 * to a generic interface or superclass, following type variables through its class hierarchy.
 */
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeResolver {
    private TypeResolver() {
    }

    /**
     * The first type argument that impl's hierarchy gives to generic; null when impl does not
     * extend generic with one, a type variable when the hierarchy leaves it open.
     */
    public static Type resolveTypeArgument(Class<?> impl, Class<?> generic) {
        return resolve(impl, generic, new HashMap<>());
    }

    /**
     * The type argument that the object's class gives to the first generic interface (or superclass)
     * it implements, such as a listener's T; null when it gives none.
     */
    public static Type resolveGenericType(Object object) {
        Class<?> c = object.getClass();
        List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
        supers.add(c.getGenericSuperclass());
        for (Type s : supers) {
            if (s instanceof ParameterizedType) {
                return resolveTypeArgument(c, (Class<?>) ((ParameterizedType) s).getRawType());
            }
        }
        return null;
    }

    private static Type resolve(Type type, Class<?> generic, Map<TypeVariable<?>, Type> outer) {
        Class<?> raw;
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            raw = (Class<?>) p.getRawType();
            Type[] args = p.getActualTypeArguments();
            TypeVariable<?>[] vars = raw.getTypeParameters();
            for (int i = 0; i < vars.length; i++) {
                bindings.put(vars[i], outer.containsKey(args[i]) ? outer.get(args[i]) : args[i]);
            }
            if (raw == generic) {
                return bindings.get(vars[0]);
            }
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        List<Type> supers = new ArrayList<>(Arrays.asList(raw.getGenericInterfaces()));
        if (raw.getGenericSuperclass() != null) {
            supers.add(raw.getGenericSuperclass());
        }
        for (Type s : supers) {
            Type found = resolve(s, generic, bindings);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
