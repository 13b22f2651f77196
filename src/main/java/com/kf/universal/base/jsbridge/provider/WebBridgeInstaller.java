/*
 * Callback that receives a WebBridge so an implementer can set it up.
 */
package com.kf.universal.base.jsbridge.provider;

import com.kf.universal.base.web.WebBridge;

public interface WebBridgeInstaller {
    void install(WebBridge bridge);
}
