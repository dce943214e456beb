/** Stand-in for XRouter's @AutoWired: marks a field filled from the intent/arguments by its AutoWired file. */
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface AutoWired {
    String name() default "";

    boolean required() default false;

    String desc() default "";
}
