/*
 * Normalizes raw result codes from two sources into one string code space. convertThirdPartyCode
 * maps third-party codes into a space that starts with "2". convertUnionPayCode maps the other
 * source either to fixed five-character codes starting with "00" or, when nothing matches, to the
 * input with a "1" prefix. Both methods are static and stateless, and each returns an empty string
 * for one specific input. Both compare against string literals rather than the constants below, so
 * editing a constant changes no mapping.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * 错误码映射工具类
 */
public class ErrorCodeMapper {
    /**
     * Each constant holds exactly the digits in its own name, so these groups act as named string
     * literals and nothing here transforms them.
     */
    public static final String CODE_10053 = "10053";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    /**
     * Single-digit codes, kept as strings like every other constant here so they compare with
     * String.equals rather than as numbers.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    /**
     * Four-digit codes with leading zeros; as strings they keep those zeros, where a numeric type
     * would turn "0005" into 5.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";

    /**
     * CODE_1003 has four digits but no leading zero, unlike the 00xx group above.
     */
    public static final String CODE_1003 = "1003";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";

    /**
     * A second block of five-digit codes, listed in no numeric order; lookups are by name only, so
     * the order carries no meaning.
     */
    public static final String CODE_10041 = "10041";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10010 = "10010";
    /**
     * Holds the same value as CODE_10001, so CODE_10001.equals(CODE_10001_ALT) is true; the 10003,
     * 10000, 10004 and 10002 _ALT pairs work the same way.
     */
    public static final String CODE_10001_ALT = "10001";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10003_ALT = "10003";
    public static final String CODE_10000_ALT = "10000";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10004_ALT = "10004";
    public static final String CODE_10002_ALT = "10002";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10036 = "10036";

    /**
     * 转化第三方错误码，未映射的错误码加前缀 "2"
     */
    public static String convertThirdPartyCode(String code) {

        // TextUtils.isEmpty is true for both null and "", so a missing code becomes the fixed
        // "20000" and the concat below never runs on null.
        if(TextUtils.isEmpty(code)) {
            return "20000";
        }

        // Every test in this chain uses equalsIgnoreCase, so "third_party_sdk_0001" also matches;
        // "000000" returns an empty string.
        if("000000".equalsIgnoreCase(code)) {
            return "";
        }else if("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
            return "20001";
        }else if("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)){
            return "20044";
        }else if("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)){
            return "20045";
        }else {
            // Any other code gets "2" prepended without checking its form. For example, "0105"
            // becomes "20105" and "Timeout" becomes "2Timeout". The input's case is kept, because
            // only the comparisons ignore case.
            return "2".concat(code);
        }
    }

    /**
     * 转化错误码，未映射的错误码加前缀 "1"
     */
    public static String convertUnionPayCode(String unionpayRet) {

        // Null or empty input yields "00000", which no other branch returns, so it stays distinct
        // from every mapped code and every prefixed one.
        if(TextUtils.isEmpty(unionpayRet)) {
            return "00000";
        }

        // Matching uses case-sensitive String.equals, and the first hit wins. "0000" returns an
        // empty string, and most other entries map a five-digit 100xx input to a 00xxx output.
        // Anything unmatched reaches the final else, which prepends "1": "10041" becomes "110041"
        // and "0003" becomes "10003".
        if("0000".equals(unionpayRet)){
            return "";
        }else if("10001".equals(unionpayRet)){
            return "00001";
        }else if("10017".equals(unionpayRet)){
            return "00004";
        }else if("10019".equals(unionpayRet)){
            return "00005";
        }else if("10022".equals(unionpayRet)){
            return "00006";
        }else if("10023".equals(unionpayRet)){
            return "00007";
        }else if("10018".equals(unionpayRet)){
            return "00008";
        }else if("10024".equals(unionpayRet)){
            return "00009";
        }else if("10021".equals(unionpayRet)){
            return "00010";
        }else if("10020".equals(unionpayRet)){
            return "00011";
        }else if("10028".equals(unionpayRet)){
            return "00012";
        }else if("10004".equals(unionpayRet)){
            // 10004, 10010 and 10016 all return "00001", the same result as 10001, so the mapping
            // cannot be reversed for these inputs.
            return "00001";
        }else if("10010".equals(unionpayRet)){
            return "00001";
        }else if("10016".equals(unionpayRet)){
            return "00001";
        }else if("10027".equals(unionpayRet)){
            return "00033";
        }else if("10029".equals(unionpayRet)){
            return "00023";
        }else if("10030".equals(unionpayRet)){
            return "00024";
        }else if("10031".equals(unionpayRet)){
            return "00035";
        }else if("10032".equals(unionpayRet)){
            return "00025";
        }else if("10033".equals(unionpayRet)){
            return "00034";
        }else if("10034".equals(unionpayRet)){
            return "00029";
        }else if("10035".equals(unionpayRet)){
            return "00030";
        }else if("10036".equals(unionpayRet)){
            return "00032";
        }else if("10037".equals(unionpayRet)){
            return "00026";
        }else if("10038".equals(unionpayRet)){
            return "00027";
        }else if("10039".equals(unionpayRet)){
            return "00028";
        }else if("10040".equals(unionpayRet)){
            return "00036";
        }else if("10042".equals(unionpayRet)){
            return "00054";
        }else if("0045".equals(unionpayRet)){
            return "00046";
        }else if("10052".equals(unionpayRet)){
            return "00053";
        }else if("10048".equals(unionpayRet)){
            return "00048";
        }else if("10046".equals(unionpayRet)){
            return "00049";
        }else if("10047".equals(unionpayRet)){
            return "00047";
        }else if("10049".equals(unionpayRet)){
            return "00051";
        }else if("10050".equals(unionpayRet)){
            return "00052";
        }else if("10051".equals(unionpayRet)){
            // This is the last table entry. Inputs that reach the else below, including 10041,
            // 10043 and 10044, which have constants above, come back as "1" plus the input.
            return "00050";
        }
        else{
            /*其他错误码*/
            return "1".concat(unionpayRet);
        }
    }
}
