/*
 * Integer codes one, two and three, named only by value.
 */
package com.didichuxing.tracklib.security;

public interface CodeValues {
    int TWO = 2;
    int ONE = 1;
    int THREE = 3;
}
