/*
 * Defines the callback pair a pay request reports through: the typed response on success, an Error
 * otherwise.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * Told of a pay request's typed answer or its failure.
 */
public interface PayServiceCallback<T> {
    void onSuccess(T response);

    void onFail(Error error);
}
