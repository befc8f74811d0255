package com.dalrotia.picture.constant;

/** Editing tools of the picture editor. */
public enum DoodleTypes {
    TYPE_NONE, TYPE_TEXT, TYPE_PEN, TYPE_SHAPE, TYPE_LABEL, TYPE_MODIFY, TYPE_PHOTO, TYPE_VIDEO, TYPE_VOICE, TYPE_FILE
}
