package com.dalrotia.picture.constant;

/** Shapes the editor draws. */
public enum DoodleShapeType {
    TYPE_LINE, TYPE_ARROW, TYPE_RECT, TYPE_CIRCLE
}
