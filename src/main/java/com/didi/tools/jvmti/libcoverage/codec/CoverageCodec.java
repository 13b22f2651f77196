/*
 * Provides byte-level helpers for coverage data: Java serialization of a string set, Base64 text
 * encoding of that serialized form, and zlib deflate compression with its matching inflate. Each
 * method builds its own in-memory streams and returns a fresh array or string. serializeToBase64
 * does not compress, so a caller that wants smaller output must call compress itself.
 */
package com.didi.tools.jvmti.libcoverage.codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CoverageCodec {

    /**
     * 压缩数据
     */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos);
        dos.write(data);
        // Closing finishes the deflate stream and writes its trailer into bos; reading bos before
        // this would give truncated, undecodable output.
        dos.close();
        return bos.toByteArray();
    }

    /**
     * 解压数据
     */
    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        InflaterInputStream iis = new InflaterInputStream(bis);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        // Reads in 4096-byte chunks until the inflater reports end of stream, so input of any size
        // is handled.
        while ((len = iis.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        iis.close();
        return baos.toByteArray();
    }

    /**
     * 序列化 HashSet
     */
    public static byte[] serialize(HashSet<String> coverageSet) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(coverageSet);
        // Flushing pushes the object stream's buffered block data into bos before the array is
        // taken.
        oos.flush();
        return bos.toByteArray();
    }

    /**
     * 序列化并 Base64 编码
     */
    public static String serializeToBase64(HashSet<String> coverageSet) throws IOException {
        byte[] data = serialize(coverageSet);
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
