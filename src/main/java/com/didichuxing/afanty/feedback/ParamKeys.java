/*
 * Holds shared string constants. Most are short field keys such as "mi" or "seq"; the rest are the
 * log tag FeedbackLog writes under, a charset name and a dot-prefixed string.
 */
package com.didichuxing.afanty.feedback;

public class ParamKeys {
    /**
     * Both FeedbackLog methods read this value, so changing it moves every message from this
     * package to a different log tag.
     */
    public static final String logTag = "omegasdk";
    public static final String machineId = "mi";
    public static final String appVersion = "av";
    public static final String osType = "ot";
    public static final String osVersion = "ov";
    public static final String appName = "an";
    public static final String model = "m";

    public static final String messageId = "msgid";
    public static final String platformType = "pt";

    public static final String appVersionName = "avn";
    public static final String osVersionName = "ovn";
    public static final String screenSize = "ss";
    public static final String language = "lang";
    public static final String countryCode = "ccc";
    public static final String brand = "b";
    public static final String networkType = "nt";
    public static final String carrier = "carrier";
    public static final String huiduId = "huiduid";
    public static final String sequence = "seq";
    public static final String feedbackSequence = "f_seq";
    public static final String requestId = "rid";
    public static final String businessId = "businessId";
    public static final String screenshots = "screenshots";
    public static final String navigation = "nav";
    public static final String customInfo = "custom_info";
    /**
     * This is a charset name rather than a field key, spelled the way Java charset lookups accept
     * it.
     */
    public static final String utf8Charset = "UTF-8";
    public static final String debugMode = "isDebug";
    public static final String objectId = "oid";
    public static final String userId = "uid";
    public static final String serviceMachineId = "smi";
    public static final String cityId = "cityId";
    public static final String logcat = "logcat";
    /**
     * This has the same string as objectId, so writing both into one map leaves a single entry
     * holding whichever value was put last.
     */
    public static final String orderId = "oid";
    public static final String imsi = "imsi";
    public static final String systemInfo = "si";
    public static final String phoneCountryCode = "pcc";
    /**
     * Unlike the field keys above, this value begins with a dot.
     */
    public static final String fileProviderAuthority = ".mas.feedback.fileProvider";
}
