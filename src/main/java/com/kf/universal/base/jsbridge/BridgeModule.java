/*
 * Marker annotation for types, kept only in source and never visible through reflection at
 * runtime.
 */
package com.kf.universal.base.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface BridgeModule {
}
