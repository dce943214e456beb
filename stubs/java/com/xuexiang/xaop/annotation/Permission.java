/** Stand-in for XAOP's @Permission: a plain marker annotation (no weaving: no permission is requested by it). */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Permission {
    String[] value();
}
