package com.media.cp.util;

/**
 * Maps {@link MediaStates} constants to the case labels of a switch over them.
 */
public final class MediaStateSwitchMap {
    /**
     * Indexed by ordinal. Constants not set below keep 0 and so share no label with those that
     * are.
     */
    public static final int[] $SwitchMap$com$media$cp$util$MediaStates = new int[MediaStates.values().length];

    static {
        $SwitchMap$com$media$cp$util$MediaStates[MediaStates.ScrollInvisible.ordinal()] = 1;
        $SwitchMap$com$media$cp$util$MediaStates[MediaStates.FlagToggle.ordinal()] = 2;
        $SwitchMap$com$media$cp$util$MediaStates[MediaStates.TabToggle.ordinal()] = 3;
        $SwitchMap$com$media$cp$util$MediaStates[MediaStates.MediaToggle.ordinal()] = 4;
    }
}
