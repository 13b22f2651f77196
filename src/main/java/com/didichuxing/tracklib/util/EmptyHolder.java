/*
 * Declares a public class with no members beyond the default constructor.
 */
package com.didichuxing.tracklib.util;

public class EmptyHolder {
}
