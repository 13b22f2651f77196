/*
 * Receives one result string per request; ServiceBridge hands it over as JSON text.
 */
package com.veltefen.idocr.transport;

public abstract class ResultCallback {


    public ResultCallback() {
    }

    public abstract void onResult(String result);
}
