/*
 * Holds two int mode constants; SOURCE retention keeps the annotation itself out of compiled class
 * files.
 */
package app.theme;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 模式常量
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    int MODE_PRACTICE = 1;
    int MODE_OTHER = 2;
}
