package com.pelvavex.mini.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Reports an analytics event (with int and string parameters) after the annotated call. */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UmengEvent {
    String value();

    String[] keysForInt() default {};

    int[] valuesForInt() default {};

    String[] keysForString() default {};

    String[] valuesForString() default {};
}
