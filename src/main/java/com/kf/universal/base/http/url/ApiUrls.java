/*
 * Holds the two service hosts and the path prefixes for payment endpoints; each path begins with a
 * slash and neither host ends with one.
 */
package com.kf.universal.base.http.url;

public class ApiUrls {

    public static final String COMMON_HOST = "https://common.service.example";

    public static final String PAY_HOST = "https://pay.service.example";

    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";

    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

    public static final String PASSENGER_PAY_PATH = "/web_wallet/passenger/pay";


}
