/*
 * Receives a typed result on success, or the IOException on failure.
 */
package com.sdk.poibase.model;

import java.io.IOException;

/**
 * Told of a POI request's answer or its failure.
 */
public interface Callback<T> {
    void handleSuccess(T result);

    void handleFailure(IOException e);
}
