/*
 * Turns text into its MD5 digest written as lower-case hex.
 */
package com.veltefen.idocr.transport;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes for the card reader SDK.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** The MD5 of the text as lower-case hex; null when MD5 is missing. */
    public static String hash(String text) {
        try {
            // UTF-8 bytes make the digest independent of the device's default charset; a null text
            // throws NullPointerException, which is not caught.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255, so each of the 16 bytes becomes two hex digits: byte -1
                // gives ff and byte 10 gives 0a, 32 characters in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
