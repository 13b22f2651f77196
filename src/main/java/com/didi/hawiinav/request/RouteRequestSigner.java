/*
 * Builds the query string for a route request, signing a request description into the inherited
 * signature field and substituting a fixed query when none is given and encryption is on.
 */
package com.didi.hawiinav.request;

import com.didi.hawiinav.http.HttpSigner;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.BaseRequest;

public class RouteRequestSigner extends BaseRequest {
    public com.didi.hawiinav.outer.route.RouteListener routeListener;

    /**
     * A null input with encryption off comes back as null.
     */
    public String resolveToken(String attach) {
        if (attach == null && HostConstant.ISENCRYPT) {
            // Sign the request line, host and user agent before substituting the query string
            StringBuffer builder = new StringBuffer();
            builder.append("GET\n");
            builder.append(HostConstant.getROUTE_SERVER());
            builder.append("\n");
            builder.append(attach);
            builder.append("\n");
            builder.append("User-Agent：");
            builder.append(MapUtil.getUserAgent());
            builder.append("\n");
            // Signing happens before attach is reassigned, so the signed text uses the value at
            // entry.
            this.signature = HttpSigner.sign(builder.toString().getBytes());
            attach = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
        }
        return attach;
    }
}
