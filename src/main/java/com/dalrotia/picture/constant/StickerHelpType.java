package com.dalrotia.picture.constant;

/** Handles a sticker shows. */
public enum StickerHelpType {
    TYPE_LEFT, TYPE_LEFT_RIGHT, TYPE_TOP_BOTTOM
}
