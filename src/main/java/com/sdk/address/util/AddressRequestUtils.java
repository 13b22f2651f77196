/*
 * Checks address request parameters. One method turns the first missing piece into a numeric
 * result code. Two twin predicates decide whether a traffic report is shown for each parameter
 * type, using one shared list of excluded product ids.
 */
package com.sdk.address.util;

import com.sdk.address.address.ParamCheckResult;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

public class AddressRequestUtils {
    public static final List<String> trafficExcludedProducts = Arrays.asList("362", "310", "272");

    /**
     * The checks run in order and the first failure wins: a null param gives 2, a missing current
     * address 5, a missing target 8, and otherwise 1. A param lacking both addresses therefore
     * reports 5.
     */
    public static ParamCheckResult validateAddressParam(AddressParam addressParam) {
        if (addressParam == null) {
            return new ParamCheckResult(2);
        }


        if (addressParam.currentAddress == null) {
            return new ParamCheckResult(5);
        }

        if (addressParam.targetAddress == null) {
            return new ParamCheckResult(8);
        }

        return new ParamCheckResult(1);
    }

    public static boolean shouldShowTrafficReport(AddressParam param) {
        if (!param.isDisplayTrafficReport) {
            return false;
        }

        if (param.isGlobalRequest) {
            return false;
        }

        // productid is turned into text before the lookup, so a productid of 310 becomes "310",
        // matches the list and hides the report.
        return !trafficExcludedProducts.contains(String.valueOf(param.productid));
    }

    /**
     * This applies the same three checks as shouldShowTrafficReport. Both expect a non-null param,
     * and changing a rule in one means changing it in the other.
     */
    public static boolean shouldShowTrafficReportForPoi(PoiSelectParam param) {
        if (!param.isDisplayTrafficReport) {
            return false;
        }

        if (param.isGlobalRequest) {
            return false;
        }

        return !trafficExcludedProducts.contains(String.valueOf(param.productid));
    }
}
