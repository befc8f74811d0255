/*
 * Holds five lookup tables that turn DoodleTypes and DoodleFileType constants into small case
 * numbers. Each array is indexed by a constant's ordinal() and sized by values().length, so every
 * constant has a slot. The static block fills the tables once, when the class is first used. Any
 * constant a table does not assign keeps Java's default 0; TYPE_LABEL is assigned in none of them
 * and reads 0 everywhere.
 */
package com.dalrotia.picture.editor;

import com.dalrotia.picture.constant.DoodleFileType;
import com.dalrotia.picture.constant.DoodleTypes;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 1})
public final class DoodleEnumMappingAlt {
    // Seven entries numbered 1 to 7 in assignment order, for example TYPE_VIDEO maps to 4;
    // TYPE_PEN is absent here and reads 0.
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes = new int[DoodleTypes.values().length];
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleFileType;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$;

    static {
        DoodleTypes text = DoodleTypes.TYPE_TEXT;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[text.ordinal()] = 1;
        DoodleTypes shape = DoodleTypes.TYPE_SHAPE;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[shape.ordinal()] = 2;
        DoodleTypes photo = DoodleTypes.TYPE_PHOTO;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[photo.ordinal()] = 3;
        DoodleTypes video = DoodleTypes.TYPE_VIDEO;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[video.ordinal()] = 4;
        DoodleTypes file = DoodleTypes.TYPE_FILE;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[file.ordinal()] = 5;
        DoodleTypes voice = DoodleTypes.TYPE_VOICE;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[voice.ordinal()] = 6;
        DoodleTypes modify = DoodleTypes.TYPE_MODIFY;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes[modify.ordinal()] = 7;
        // Eight entries, with TYPE_PEN inserted as 2, which shifts the rest; for example,
        // TYPE_MODIFY is 7 in the first table but 4 here.
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$ = new int[DoodleTypes.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[text.ordinal()] = 1;
        DoodleTypes pen = DoodleTypes.TYPE_PEN;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[pen.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[shape.ordinal()] = 3;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[modify.ordinal()] = 4;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[photo.ordinal()] = 5;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[video.ordinal()] = 6;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[voice.ordinal()] = 7;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[file.ordinal()] = 8;
        // TYPE_IMAGE maps to 1, TYPE_VIDEO to 2 and TYPE_RECORD to 3.
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType = new int[DoodleFileType.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType[DoodleFileType.TYPE_IMAGE.ordinal()] = 1;
        DoodleFileType videoFile = DoodleFileType.TYPE_VIDEO;
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType[videoFile.ordinal()] = 2;
        DoodleFileType recordFile = DoodleFileType.TYPE_RECORD;
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType[recordFile.ordinal()] = 3;
        // Only video and record are listed, as 1 and 2, so TYPE_IMAGE reads 0 in this table.
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$ = new int[DoodleFileType.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$[videoFile.ordinal()] = 1;
        $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$[recordFile.ordinal()] = 2;
        // Same eight pairs as the second DoodleTypes table; for example, TYPE_FILE maps to 8 in
        // both.
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$ = new int[DoodleTypes.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[text.ordinal()] = 1;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[pen.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[shape.ordinal()] = 3;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[modify.ordinal()] = 4;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[photo.ordinal()] = 5;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[video.ordinal()] = 6;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[voice.ordinal()] = 7;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[file.ordinal()] = 8;
    }
}
