/*
 * Converts nested maps and lists to JSON text, and JSON objects and arrays back to maps and lists.
 * Only strings, Integer, Long, Float and Double values and nested containers are kept; Boolean,
 * null and any other type are dropped without notice. toJsonString is the public entry and hands
 * the map to mapToJsonObject, which recurses through listToJsonArray for nested containers.
 * jsonToMap and jsonArrayToList walk the reverse direction with the same type filter.
 */
package com.didichuxing.afanty.feedback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * Returns "" for a null map or when conversion throws, and "{}" for an empty map without
     * building a JSONObject; otherwise it returns compact JSON text.
     */
    public static String toJsonString(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        if (map.size() == 0) {
            return "{}";
        }
        try {
            // Catching Throwable rather than Exception also turns a StackOverflowError, as from a
            // map that contains itself, into the empty-string result.
            return mapToJsonObject(map).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Each key gets its own try, so a put that throws drops only that key and the rest still
     * convert. For example, a NaN or infinite Double value is rejected by JSONObject.put.
     */
    private static JSONObject mapToJsonObject(Map<String, Object> map) {
        JSONObject obj = new JSONObject();
        for (String key : map.keySet()) {
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    obj.put(key, value);
                } else if (value instanceof Integer) {
                    obj.put(key, value);
                } else if (value instanceof Long) {
                    obj.put(key, value);
                } else if (value instanceof Float) {
                    obj.put(key, value);
                } else if (value instanceof Double) {
                    obj.put(key, value);
                } else if (value instanceof Map) {
                    obj.put(key, mapToJsonObject((Map) value));
                } else if (value instanceof List) {
                    obj.put(key, listToJsonArray((List) value));
                }
            } catch (Exception ignore) {
            }

        }
        return obj;
    }

    /**
     * Applies the same type filter as mapToJsonObject but has no per-element try, so anything it
     * throws propagates to the caller's per-key try and drops the whole list entry. Kept elements
     * stay in order.
     */
    private static JSONArray listToJsonArray(List<Object> list) {
        JSONArray array = new JSONArray();
        for (Object value : list) {
            if (value instanceof String) {
                array.put(value);
            } else if (value instanceof Integer) {
                array.put(value);
            } else if (value instanceof Long) {
                array.put(value);
            } else if (value instanceof Float) {
                array.put(value);
            } else if (value instanceof Double) {
                array.put(value);
            } else if (value instanceof Map) {
                array.put(mapToJsonObject((Map) value));
            } else if (value instanceof List) {
                array.put(listToJsonArray((List) value));
            }
        }
        return array;
    }

    /**
     * Returns a HashMap, so key order is not kept. Boolean values and JSONObject.NULL entries are
     * dropped.
     */
    private static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            try {
                // The key is read inside the try, so when get throws, the iterator has already
                // advanced and the loop moves on to the next key.
                String key = iterator.next();
                Object value = json.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, jsonArrayToList((JSONArray) value));
                }
            } catch (Exception ignore) {
            }
        }
        return map;
    }

    /**
     * Builds a LinkedList in index order. An element whose get fails, or whose type is not listed,
     * is skipped, so the list can be shorter than the array.
     */
    private static List<Object> jsonArrayToList(JSONArray jsonArray) {
        List<Object> list = new LinkedList<>();
        final int count = jsonArray.length();
        for (int i = 0; i < count; i++) {
            try {
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray) value));
                }
            } catch (Exception ignore) {
            }
        }
        return list;
    }
}
