/*
 * Marks a type with the ElementProcessor class that handles it, and keeps that mark readable
 * through reflection at run time.
 */
package app.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.processing.ElementProcessor;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RegisterProcessor {
    Class<? extends ElementProcessor> processor();
}
