/*
 * Holds scale bounds from 1 to 5, a default alpha of 0.8, a false flag and a singleton INSTANCE.
 */
package app.binding;

import org.jetbrains.annotations.NotNull;

public final class FloatDefaults {
    public static final float MAX_SCALE = 5.0F;
    public static final float MIN_SCALE = 1.0F;
    public static final float DEFAULT_ALPHA = 0.8F;
    public static final boolean ENABLED_FLAG = false;
    @NotNull
    public static final FloatDefaults INSTANCE = new FloatDefaults();
}
