/*
 * Stand-in for the remote-config (Apollo) SDK: one toggle from the local toggle settings.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class Toggle implements IToggle {
    private final boolean allow;
    private final JSONObject entry;

    /** entry: {"allow": true, "params": {...}}, or null for a toggle that is not set (off). */
    Toggle(JSONObject entry) {
        this.entry = entry == null ? new JSONObject() : entry;
        this.allow = this.entry.optBoolean("allow", false);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public boolean isAllowed() {
        return allow;
    }

    /** An off toggle's experiment has no params. */
    @Override
    public Experiment getExperiment() {
        return new Experiment(allow ? entry : new JSONObject());
    }

    @Override
    public Experiment getConfig() {
        return getExperiment();
    }

    @Override
    public Experiment getParams() {
        return allow && entry.has("params") ? getExperiment() : null;
    }

    @Override
    public Experiment getToggleParams() {
        return getParams();
    }
}
