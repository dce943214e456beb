/** Stand-in for XAOP's @IOThread: a plain marker annotation (no weaving: the method runs where it is called). */
package com.xuexiang.xaop.annotation;

import com.xuexiang.xaop.enums.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface IOThread {
    ThreadType value() default ThreadType.Single;
}
