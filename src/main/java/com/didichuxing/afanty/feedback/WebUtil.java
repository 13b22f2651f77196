/*
 * Android helpers for the SDK level, two-decimal rounding, readable byte sizes, short toasts and a
 * host check for web pages. isAllowedWebView takes the WebView's original URL and passes it to
 * isWhitelistedUrl, which rebuilds the domain list through loadDomainWhitelist. The check accepts
 * a host equal to a listed domain or ending in a dot plus one. A null WebView, null URL or
 * unparsable URL ends in false.
 */
package com.didichuxing.afanty.feedback;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class WebUtil {

    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The double goes through its decimal text, so BigDecimal rounds what Double.toString prints;
     * 2.675 gives "2.68". toPlainString avoids exponent form, and NaN or infinity throw
     * NumberFormatException.
     */
    public static String formatDecimal(double value) {
        BigDecimal bigDecimal = new BigDecimal(value + "");
        BigDecimal formatDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return formatDecimal.toPlainString();
    }

    /**
     * Picks the largest 1024-based unit whose value is at least 1. For example, 1023 gives
     * "1023B", 1536 gives "1.50KB" and 5242880 gives "5.00MB". Zero and negative sizes stay in
     * bytes.
     */
    public static String formatSize(long size) {
        double kiloByte = size * 1.0 / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = size * 1.0 / (1024 * 1024);
        if (megaByte < 1) {
            return formatDecimal(kiloByte) + "KB";
        }
        double gigaByte = size * 1.0 / (1024 * 1024 * 1024);
        if (gigaByte < 1) {
            return formatDecimal(megaByte) + "MB";
        }
        return formatDecimal(gigaByte) + "GB";
    }

    /**
     * Uses the application object from SwarmUtil as the Context. Like any Toast, it needs a thread
     * with a Looper, normally the main thread.
     */
    public static void showToast(String text) {
        Toast.makeText(SwarmUtil.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 判断WebView的原始URL的域名是否在白名单中。
     *
     * @return 域名在白名单中返回true，否则返回false
     */
    public static boolean isAllowedWebView(WebView webView) {
        if (webView != null) {
            // getOriginalUrl can return null; isWhitelistedUrl then fails inside the URI
            // constructor and returns false.
            String url = webView.getOriginalUrl();
            FeedbackLog.info("validateUrl:" + url);
            if (isWhitelistedUrl(url)) {
                FeedbackLog.info("validateUrl:true");
                return true;
            }
        }
        FeedbackLog.info("validateUrl:false");
        return false;
    }

    private static List<String> domainWhitelist;

    // The whitelist is rebuilt on every call.
    private static List<String> loadDomainWhitelist() {
        // Entries are bare hosts without scheme or path. The suffix match in isWhitelistedUrl also
        // admits every subdomain of each entry.
        domainWhitelist = new ArrayList<>();
        domainWhitelist.add("partner-a.example");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("web.partner-b.example");
        domainWhitelist.add("maker-a.example");
        domainWhitelist.add("maker-b.example");
        domainWhitelist.add("maker-c.example");
        domainWhitelist.add("maker-d.example");
        domainWhitelist.add("maker-e.example");
        domainWhitelist.add("maker-f.example");
        domainWhitelist.add("maker-g.example");
        domainWhitelist.add("maker-h.example");
        domainWhitelist.add("maker-i.example");
        domainWhitelist.add("maker-j.example");
        domainWhitelist.add("maker-k.example");
        domainWhitelist.add("maker-l.example");
        domainWhitelist.add("assets.maker-m.example");
        domainWhitelist.add("partner-c.example");
        domainWhitelist.add("graph.qq.com");
        domainWhitelist.add("portal.maker-n.example");
        domainWhitelist.add("maker-o.example");
        domainWhitelist.add("joint.partner-b.example");
        domainWhitelist.add("joint.partner-b.example");
        domainWhitelist.add("staging.partner-b.example");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("partner-d.example");
        domainWhitelist.add("link.maker-c.example");
        domainWhitelist.add("preview.maker-n.example");
        domainWhitelist.add("maker-m.example");
        domainWhitelist.add("partner-e.example");
        domainWhitelist.add("maker-p.example");
        domainWhitelist.add("maker-n.example");
        domainWhitelist.add("partner-f.example");
        domainWhitelist.add("partner-g.example");
        domainWhitelist.add("partner-h.example");
        domainWhitelist.add("zmxy.com.cn");
        return domainWhitelist;
    }

    /**
     * The URL is parsed inside the domain loop, so a parse failure or an empty host returns false
     * on the first pass, before any domain is compared.
     */
    public static boolean isWhitelistedUrl(String wholeUrl) {
        for (String domain : loadDomainWhitelist()) {
            try {
                URI uri = new URI(wholeUrl);
                if (uri.getScheme() == null) {
                    wholeUrl = "http://" + wholeUrl;
                    uri = new URI(wholeUrl);
                }
                String realHost = uri.getHost();
                if (TextUtils.isEmpty(realHost)) {
                    return false;
                }
                domain = domain.toLowerCase();
                realHost = realHost.toLowerCase();
                // The leading dot keeps label boundaries. Against the entry "partner-a.example",
                // both "partner-a.example" and "web.partner-a.example" match, but
                // "xpartner-a.example" does not.
                if (realHost.endsWith("." + domain) || realHost.equals(domain)) {
                    return true;
                }
            } catch (Exception ignore) {
                return false;
            }
        }
        return false;
    }
}
