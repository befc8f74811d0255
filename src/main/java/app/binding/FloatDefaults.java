package app.binding;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {},
        d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"},
        d2 = {"Lv2/d;", "", "<init>", "()V", "component_float_release"},
        k = 1,
        mv = {1, 4, 2}
)
public final class FloatDefaults {
    public static final float MAX_SCALE = 5.0F;
    public static final float MIN_SCALE = 1.0F;
    public static final float DEFAULT_ALPHA = 0.8F;
    public static final boolean ENABLED_FLAG = false;
    @NotNull
    public static final FloatDefaults INSTANCE = new FloatDefaults();
}
