/*
 * Stand-in for the foundation SPI SDK: marks a service implementation (registered in META-INF/services).
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceProvider {
    Class<?>[] service();
}
