/*
 * Stand-in for the foundation SPI SDK: marks a service interface whose implementations are registered.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceProviderInterface {
}
