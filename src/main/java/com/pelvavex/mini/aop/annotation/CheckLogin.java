/*
 * Element-free marker annotation for methods, and from Kotlin for functions and property
 * accessors; CLASS and BINARY retention keep it in class files but hide it from runtime
 * reflection.
 */
package com.pelvavex.mini.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@java.lang.annotation.Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface CheckLogin {
}
