package com.didi.sdk.business.securityreport.api;

/**
 * Holds nothing: a final class whose only constructor is private, so no other class can
 * instantiate it.
 */
public final class SecurityReportApiHolder {

    private SecurityReportApiHolder() {
    }

}
