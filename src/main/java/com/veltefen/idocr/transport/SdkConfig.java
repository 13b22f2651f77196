/*
 * Keeps process-wide SDK settings and session state in static fields that any class reads and
 * writes directly, plus a few derived lookups. Base info is fetched through appContext and cached
 * once a non-empty read succeeds. The hashed form uppercases the hash of that text and falls back
 * to a fixed string when either step yields nothing. Block size and result-code checks apply
 * defaults to the raw fields.
 */
package com.veltefen.idocr.transport;

import android.content.Context;
import android.text.TextUtils;

/**
 * @Title: SdkConfig
 * @Description: sdk基础信息
 */
public class SdkConfig {

    public static int status;

    public static boolean isDebug;

    public static Context appContext;

    public static com.veltefen.idocr.sdk.IdOcrSdk.SdkListener sdkListener;

    public static String sessionId;

    public static String version = "";


    public static int timeout;


    public static int cardType;

    public static String deviceSn;
    public static int lastResultCode;
    public static boolean isLocked = false;
    public static int unsetValue = -1;
    public static boolean isReady = true;
    public static boolean isVerbose = true;
    public static int maxRetries = 3;
    public static boolean isOnline = false;
    public static String defaultCode = "100000";
    public static boolean isEnabled = true;
    public static int errorCount;
    public static int counter;
    public static boolean autoRefresh = false;
    public static boolean isCancelled = false;
    public static long lastUpdateTime;
    public static int maxPacketSize = 128;
    public static String token;
    public static long startTime;
    public static String merchantId;
    public static String prefix = "";
    public static String extraToken;
    public static String suffix = "";
    public static String authCode;
    public static boolean isSecure = true;
    public static int retryCount;
    public static int defaultPort = 48810;
    public static String extraInfo;
    public static boolean isTestMode = false;
    public static String cachedBaseInfo;
    public static int blockSize;
    public static boolean useDefaultBlockSize;
    public static String configUrl;

    public static String getHashedBaseInfo() {
        String baseInfo = getBaseInfo();
        // Empty or null base info, for example when appContext was never set, yields the fixed
        // fallback instead of being hashed.
        if (TextUtils.isEmpty(baseInfo)) {
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }

        String md5 = HashUtil.hash(baseInfo);
        Logger2.log("md5" + md5, Logger2.TAG);
        if (TextUtils.isEmpty(md5)) {
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }
        md5 = md5.toUpperCase();
        return md5;
    }

    public static boolean isSuccessCode() {
        // Example: lastResultCode 0 or 5 counts as success, and so does exactly -13010, while -3
        // or -1 does not.
        return lastResultCode >= 0 || lastResultCode == -13010;
    }

    public static String getBaseInfo() {
        // The cache is refilled on each call while it is empty, so nothing is stored until
        // appContext is set and the read returns text.
        if (TextUtils.isEmpty(cachedBaseInfo)) {
            if (appContext != null) {
                cachedBaseInfo = SysInfoReader.getBaseSysInfo(appContext);
            }
        }

        return cachedBaseInfo;
    }

    public static int getBlockSize() {
        if (useDefaultBlockSize) {
            return 8;
        }

        // Zero is the static int's unset default, so an unconfigured size also gives 8. A
        // configured 16 returns 16, and negative values pass through unchanged.
        if (blockSize == 0) {
            return 8;
        }

        return blockSize;
    }
}
