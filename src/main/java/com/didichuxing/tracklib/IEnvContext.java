/*
 * Supplies the gateway url and the header map that the track library's host defines.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * The host app's gateway environment for the track library.
 */
public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
