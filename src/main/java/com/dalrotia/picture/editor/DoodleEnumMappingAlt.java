package com.dalrotia.picture.editor;

import com.dalrotia.picture.constant.DoodleFileType;
import com.dalrotia.picture.constant.DoodleTypes;

import kotlin.Metadata;

/**
 * Same layout as DoodleEnumMapping, with the same index-by-ordinal rule: unlisted constants read
 * 0.
 */
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 1})
public final class DoodleEnumMappingAlt {
    // Tables are sized from the enum, so a new constant gets a 0 entry until one is assigned.
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes = new int[DoodleTypes.values().length];
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleFileType;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$;

    static {
        // First table: TYPE_TEXT = 1 through TYPE_MODIFY = 7, the same numbers as in
        // DoodleEnumMapping.
        DoodleTypes types = DoodleTypes.TYPE_TEXT;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types.ordinal()] = 1;
        DoodleTypes types1 = DoodleTypes.TYPE_SHAPE;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types1.ordinal()] = 2;
        DoodleTypes types2 = DoodleTypes.TYPE_PHOTO;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types2.ordinal()] = 3;
        DoodleTypes types3 = DoodleTypes.TYPE_VIDEO;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types3.ordinal()] = 4;
        DoodleTypes types4 = DoodleTypes.TYPE_FILE;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types4.ordinal()] = 5;
        DoodleTypes types5 = DoodleTypes.TYPE_VOICE;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types5.ordinal()] = 6;
        DoodleTypes types6 = DoodleTypes.TYPE_MODIFY;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[types6.ordinal()] = 7;
        // Unlike DoodleEnumMapping, TYPE_LABEL has no entry here. Every later case shifts down by
        // one: TYPE_MODIFY is 4, not 5, and TYPE_FILE is 8, not 9.
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$ = new int[DoodleTypes.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types.ordinal()] = 1;
        DoodleTypes types7 = DoodleTypes.TYPE_PEN;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types7.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types1.ordinal()] = 3;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types6.ordinal()] = 4;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types2.ordinal()] = 5;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types3.ordinal()] = 6;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types5.ordinal()] = 7;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[types4.ordinal()] = 8;
        // Only TYPE_IMAGE, TYPE_VIDEO and TYPE_RECORD are numbered. Any other value reads 0.
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType = new int[DoodleFileType.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType[DoodleFileType.TYPE_IMAGE.ordinal()] = 1;
        DoodleFileType type = DoodleFileType.TYPE_VIDEO;
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType[type.ordinal()] = 2;
        DoodleFileType type1 = DoodleFileType.TYPE_RECORD;
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType[type1.ordinal()] = 3;
        // TYPE_IMAGE reads 0 here. TYPE_VIDEO is 1 and TYPE_RECORD is 2.
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$ = new int[DoodleFileType.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$[type.ordinal()] = 1;
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$[type1.ordinal()] = 2;
        // Repeats the second DoodleTypes table: TYPE_LABEL reads 0 and the cases run 1 to 8.
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$ = new int[DoodleTypes.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types.ordinal()] = 1;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types7.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types1.ordinal()] = 3;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types6.ordinal()] = 4;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types2.ordinal()] = 5;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types3.ordinal()] = 6;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types5.ordinal()] = 7;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[types4.ordinal()] = 8;
    }
}
