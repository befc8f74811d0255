package com.dalrotia.picture.constant;

/** Pen modes of the editor. */
public enum DoodlePen {
    TYPE_PEN_NITE, TYPE_ERASER
}
