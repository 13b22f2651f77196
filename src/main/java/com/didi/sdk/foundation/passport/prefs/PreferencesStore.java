/*
 * Gives each subclass one SharedPreferences file, opened in the constructor under the name the
 * subclass returns. The typed getters pass straight through to that file. Writes go through a
 * single Editor kept for the object's lifetime, and clear applies asynchronously.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.TextUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * sharedpreference
 */
public abstract class PreferencesStore {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public PreferencesStore(Context ctx) {
        // This runs inside the base constructor, before subclass fields are initialized.
        // getPrefsName must therefore return a constant and not read instance state.
        String prefsName = getPrefsName();
        // Falls back to the class name when no preferences name is given
        prefs = ctx.getSharedPreferences(
                TextUtil.isEmpty(prefsName) ? this.getClass().getSimpleName() : prefsName,
                Context.MODE_PRIVATE);
        // Created once and reused for every write made through this store.
        editor = prefs.edit();
    }

    protected abstract String getPrefsName();

    public boolean contains(String key){
        return prefs.contains(key);
    }

    public String getString(String key, String defValue){
        return prefs.getString(key,defValue);
    }

    public int getInt(String key,int defValue){
        return prefs.getInt(key,defValue);
    }

    public float getFloat(String key, float defValue){
        return prefs.getFloat(key,defValue);
    }

    public boolean getBoolean(String key,boolean defValue){
        return prefs.getBoolean(key,defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void clear(){
        // apply() updates memory at once and writes to disk in the background. A write failure is
        // not reported to the caller.
        editor.clear().apply();
    }
}
