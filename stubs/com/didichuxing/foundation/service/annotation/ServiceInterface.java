/*
 * Stand-in for the foundation service SDK: marks a service interface.
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceInterface {
}
