/*
 * Static collection checks; isEmpty treats a null collection the same as one with no elements.
 */
package com.sdk.address.fastframe;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
