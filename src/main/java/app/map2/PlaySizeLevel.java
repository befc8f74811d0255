/*
 * A source-only annotation whose body lists four size levels, from 1 (small) to 4 (extra large).
 */
package app.map2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlaySizeLevel {
    int SIZE_SMALL = 1;         // 小屏幕
    int SIZE_MEDIUM = 2;        // 中等屏幕
    int SIZE_LARGE = 3;         // 大屏幕
    int SIZE_XLARGE = 4;        // 超大屏幕
}
