/*
 * Stand-in for the remote-config (Apollo) SDK: supplies extra request params.
 */
package com.didichuxing.apollo.sdk;

import java.util.Map;

public interface ParamsGetter {
    Map<String, String> getParams();
}
