/*
 * Stand-in for the security SDK, which can't be had here: keeps the init, the events, the custom
 * events and the touches it is given (flush hands them over and empties them), and encrypts a
 * parameter with AES-GCM under a key it makes for the process.
 */
package com.didi.security.wireless.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class SecurityWrapper {
    public enum uMode { COM, UNCOM }

    private static uMode mode;
    private static SecurityCallback callback;
    private static final List<String> events = new ArrayList<>();
    private static final List<String> flushed = new ArrayList<>();
    private static int touches;
    private static SecretKey key;

    public static synchronized void init(Context context, uMode m) throws GeneralSecurityException {
        mode = m;
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        key = generator.generateKey();
    }

    public static synchronized void setSecurityCallback(Context context, SecurityCallback c) {
        callback = c;
        c.onInit(0);
    }

    public static synchronized void reportEvent(String name, String extra) {
        events.add(name + ":" + extra);
    }

    public static synchronized void reportCustomEvent(String name) {
        events.add(name);
    }

    public static synchronized void recordTouch(MotionEvent event) {
        touches++;
    }

    public static synchronized void flush() {
        flushed.addAll(events);
        events.clear();
    }

    /** Base64 of a random 12-byte IV followed by the AES-GCM ciphertext; null before init. */
    public static synchronized String encryptParam(String param) {
        if (key == null || param == null) return null;
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(param.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static synchronized uMode getMode() {
        return mode;
    }

    public static synchronized SecurityCallback getCallback() {
        return callback;
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized List<String> getFlushedEvents() {
        return new ArrayList<>(flushed);
    }

    public static synchronized int getTouchCount() {
        return touches;
    }
}
