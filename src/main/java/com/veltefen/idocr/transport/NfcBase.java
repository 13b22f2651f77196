package com.veltefen.idocr.transport;

/**
 * The base of the SDK's NFC card readers.
 */
public abstract class NfcBase {
}
