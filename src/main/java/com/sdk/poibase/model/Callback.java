package com.sdk.poibase.model;

import java.io.IOException;

/**
 * Told of a POI request's answer or its failure.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFail(IOException e);
}
