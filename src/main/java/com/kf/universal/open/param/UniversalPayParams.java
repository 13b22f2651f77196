/*
 * Describes the order as mutable public fields. Unset numbers read 0, strings null, and isPrepay
 * false.
 */
package com.kf.universal.open.param;

/**
 * The order a payment is for.
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
