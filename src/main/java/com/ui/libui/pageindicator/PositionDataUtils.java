package com.ui.libui.pageindicator;

import com.ui.libui.pageindicator.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Looks up a title's position; a position past either end gets an imitated slot of the nearest
 * title's width, so an indicator can slide off the ends.
 */
public final class PositionDataUtils {
    private PositionDataUtils() {
    }

    public static PositionData getPositionData(List<PositionData> list, int index) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        PositionData result = new PositionData();
        PositionData reference;
        int offset;
        if (index < 0) {
            offset = index;
            reference = list.get(0);
        } else {
            offset = index - list.size() + 1;
            reference = list.get(list.size() - 1);
        }
        result.left = reference.left + offset * reference.width();
        result.top = reference.top;
        result.right = reference.right + offset * reference.width();
        result.bottom = reference.bottom;
        result.contentLeft = reference.contentLeft + offset * reference.width();
        result.contentTop = reference.contentTop;
        result.contentRight = reference.contentRight + offset * reference.width();
        result.contentBottom = reference.contentBottom;
        return result;
    }
}
