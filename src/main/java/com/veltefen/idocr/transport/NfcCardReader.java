/*
 * Holds one lazily created reader plus the NfcB and IsoDep tag connections in static fields, so
 * every caller shares the same connections. closeConnections closes whichever of the two is open
 * and clears it.
 */
package com.veltefen.idocr.transport;

import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;

import java.io.IOException;

public class NfcCardReader extends NfcBase {
    public static NfcCardReader instance = null;
    public static NfcB nfcB;
    public static IsoDep isoDep;

    /**
     * 获取单例对象
     *
     * @return NfcCardReader
     */
    public static NfcCardReader getInstance() {
        if (instance == null) {
            //双层锁确保多线程下的资源安全
            synchronized (NfcCardReader.class) {
                if (instance == null) {
                    //校验通过后再次创建一个对象
                    instance = new NfcCardReader();
                }
            }
        }
        return instance;
    }

    public void closeConnections() {
        if (nfcB != null) {
            try {
                nfcB.close();
                // The field is cleared only after a successful close, so if close throws, the
                // reference stays set and a later call tries again.
                nfcB = null;
            } catch (IOException e) {
                Logger2.log("closeNFC-IOException" + e.getMessage(), Logger2.TAG);
                e.printStackTrace();
            }
        }
        if (isoDep != null) {
            try {
                isoDep.close();
                isoDep = null;
            } catch (IOException e) {
                Logger2.log("closeNFC-IOException" + e.getMessage(), Logger2.TAG);
            }
        }
    }
}
