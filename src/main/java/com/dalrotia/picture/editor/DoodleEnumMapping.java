/*
 * Holds five lookup tables that turn DoodleTypes and DoodleFileType constants into small case
 * numbers. Each array is indexed by a constant's ordinal() and sized by values().length, so every
 * constant has a slot. The static block fills the tables once, when the class is first used. A
 * constant not assigned in a table keeps Java's default 0, so a lookup yields 1 or more for a
 * listed constant and 0 for an unlisted one. Numbering is per table, so the same constant can map
 * to different values in different tables.
 */
package com.dalrotia.picture.editor;

import com.dalrotia.picture.constant.DoodleFileType;
import com.dalrotia.picture.constant.DoodleTypes;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 1})
public final class DoodleEnumMapping {
    // Seven entries numbered 1 to 7 in assignment order; of the constants named here, TYPE_PEN and
    // TYPE_LABEL are not listed, so TYPE_PEN reads 0 in this table but 2 in the next.
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes = new int[DoodleTypes.values().length];
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleFileType;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleFileType$;
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$;

    static {
        // Each constant is read once into a local and reused for the later tables, so all tables
        // index by the same ordinals.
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
        // Nine entries, with TYPE_PEN and TYPE_LABEL added; for example, TYPE_SHAPE maps to 2 in
        // the first table but to 3 here.
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$ = new int[DoodleTypes.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[text.ordinal()] = 1;
        DoodleTypes pen = DoodleTypes.TYPE_PEN;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[pen.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[shape.ordinal()] = 3;
        DoodleTypes label = DoodleTypes.TYPE_LABEL;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[label.ordinal()] = 4;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[modify.ordinal()] = 5;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[photo.ordinal()] = 6;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[video.ordinal()] = 7;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[voice.ordinal()] = 8;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$[file.ordinal()] = 9;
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
        // Filled with exactly the same nine pairs as the second DoodleTypes table; for example,
        // TYPE_FILE maps to 9 in both.
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$ = new int[DoodleTypes.values().length];
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[text.ordinal()] = 1;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[pen.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[shape.ordinal()] = 3;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[label.ordinal()] = 4;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[modify.ordinal()] = 5;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[photo.ordinal()] = 6;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[video.ordinal()] = 7;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[voice.ordinal()] = 8;
        $SwitchMap$com$dalrotia$picture$constant$DoodleTypes$$[file.ordinal()] = 9;
    }
}
