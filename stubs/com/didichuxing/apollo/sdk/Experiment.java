/*
 * Stand-in for the remote-config (Apollo) SDK: the params of one toggle, read from its local JSON entry.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class Experiment {
    private final JSONObject json;

    Experiment(JSONObject json) {
        this.json = json;
    }

    /** The toggle's whole entry; its params stand under "params". */
    public JSONObject getJson() {
        return json;
    }

    /**
     * The param under key, in the type of defaultValue; defaultValue when the param is missing or
     * of another kind.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        JSONObject params = json.optJSONObject("params");
        Object value = params == null ? null : params.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        Number number = value instanceof Number ? (Number) value : parse(value);
        if (number == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) return (T) Integer.valueOf(number.intValue());
        if (defaultValue instanceof Long) return (T) Long.valueOf(number.longValue());
        if (defaultValue instanceof Float) return (T) Float.valueOf(number.floatValue());
        if (defaultValue instanceof Double) return (T) Double.valueOf(number.doubleValue());
        return defaultValue;
    }

    public int getIntValue(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }

    private static Number parse(Object value) {
        try {
            return Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
