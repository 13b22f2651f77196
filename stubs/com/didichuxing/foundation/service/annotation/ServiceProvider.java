/*
 * Stand-in for the foundation service SDK: marks a service implementation (registered in META-INF/services).
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceProvider {
    Class<?>[] value();
}
