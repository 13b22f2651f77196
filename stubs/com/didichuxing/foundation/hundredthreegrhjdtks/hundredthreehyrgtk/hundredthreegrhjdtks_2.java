/*
 * Stand-in for the foundation SDK: the marker annotation (hidden name) on the push listener contracts.
 */
package com.didichuxing.foundation.hundredthreegrhjdtks.hundredthreehyrgtk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface hundredthreegrhjdtks_2 {
}
