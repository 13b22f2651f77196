/*
 * Loads the Android system build.prop file from the device root directory into one Properties
 * table when an instance is created, then answers read queries over it. Instances come only from
 * create(), which passes on an IOException if the file cannot be opened or read. Every query
 * method forwards to the same Properties object. The key, value and entry collections it returns
 * are live views of that table.
 */
package com.didi.sdk.fastframe.view.buildprop;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class BuildProperties {

    private final Properties props = new Properties();

    /**
     * Private, so create() is the only way in. The table is filled once here and never reloaded
     * afterwards.
     */
    private BuildProperties() throws IOException {
        File file = new File(Environment.getRootDirectory(), "build.prop");
        // Try-with-resources closes the stream even when load throws. That exception then leaves
        // the constructor, and no instance is returned.
        try (FileInputStream fis = new FileInputStream(file)) {
            this.props.load(fis);
        }
    }

    public boolean hasKey(final Object key) {
        return this.props.containsKey(key);
    }

    public boolean hasValue(final Object value) {
        return this.props.containsValue(value);
    }

    public Set<Map.Entry<Object, Object>> entries() {
        return this.props.entrySet();
    }

    public String getProperty(final String name) {
        return this.props.getProperty(name);
    }

    /**
     * The default is returned only when the key is absent. A key present with an empty value
     * returns the empty string.
     */
    public String getProperty(final String name, final String defaultValue) {
        return this.props.getProperty(name, defaultValue);
    }

    public boolean isEmpty() {
        return this.props.isEmpty();
    }

    public Enumeration<Object> keys() {
        return this.props.keys();
    }

    public Set<Object> keySet() {
        return this.props.keySet();
    }

    public int size() {
        return this.props.size();
    }

    public Collection<Object> values() {
        return this.props.values();
    }

    public static BuildProperties create() throws IOException {
        return new BuildProperties();
    }

}
