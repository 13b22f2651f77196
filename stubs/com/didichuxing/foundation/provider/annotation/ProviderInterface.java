/*
 * Stand-in for the foundation provider SDK: marks an interface the host app provides.
 */
package com.didichuxing.foundation.provider.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ProviderInterface {
}
