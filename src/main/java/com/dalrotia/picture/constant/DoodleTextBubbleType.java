package com.dalrotia.picture.constant;

/** Bubble styles of a text sticker. */
public enum DoodleTextBubbleType {
    TYPE_0
}
