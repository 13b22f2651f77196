/*
 * Stand-in for the cross-platform tracking SDK: reports engine stages of a module through the
 * analytics SDK, as tech_engine_start / tech_engine_end events.
 */
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PTracker {
    private final TrackInfo info;

    public PTracker(TrackInfo info) {
        this.info = info;
    }

    public void trackCommonEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        OmegaSDK.trackEvent("tech_engine_start", attrs(indicator, extra));
    }

    public void trackCommonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg,
                                     int errorCode, Map<String, Object> extra) {
        Map<String, Object> attrs = attrs(indicator, extra);
        attrs.put("success", success);
        if (!success) {
            attrs.put("error_msg", errorMsg);
            attrs.put("error_code", errorCode);
        }
        OmegaSDK.trackEvent("tech_engine_end", attrs);
    }

    private Map<String, Object> attrs(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>(extra);
        attrs.put("indicator", indicator.name());
        attrs.put("type", info.type);
        attrs.put("sdk_version", info.sdkVersion);
        if (info.moduleName != null) attrs.put("module_name", info.moduleName);
        if (info.moduleVersion != null) attrs.put("module_version", info.moduleVersion);
        if (info.resource != null) attrs.put("resource", info.resource);
        return attrs;
    }
}
