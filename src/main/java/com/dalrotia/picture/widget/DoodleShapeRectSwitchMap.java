/*
 * Maps each DoodleShapeType ordinal to a case number in rect, arrow, circle, line order (1 to 4),
 * unlike the line-first order of DoodleShapeLineSwitchMap; unassigned constants keep 0.
 */
package com.dalrotia.picture.widget;

import com.dalrotia.picture.constant.DoodleShapeType;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 1})
public final class DoodleShapeRectSwitchMap {
    // Filled once by the static block when the class first loads.
    public static final int[] $SwitchMap$com$dalrotia$picture$constant$DoodleShapeType = new int[DoodleShapeType.values().length];

    static {
        $SwitchMap$com$dalrotia$picture$constant$DoodleShapeType[DoodleShapeType.TYPE_RECT.ordinal()] = 1;
        $SwitchMap$com$dalrotia$picture$constant$DoodleShapeType[DoodleShapeType.TYPE_ARROW.ordinal()] = 2;
        $SwitchMap$com$dalrotia$picture$constant$DoodleShapeType[DoodleShapeType.TYPE_CIRCLE.ordinal()] = 3;
        $SwitchMap$com$dalrotia$picture$constant$DoodleShapeType[DoodleShapeType.TYPE_LINE.ordinal()] = 4;
    }
}
