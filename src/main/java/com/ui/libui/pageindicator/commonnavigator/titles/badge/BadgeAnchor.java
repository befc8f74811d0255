package com.ui.libui.pageindicator.commonnavigator.titles.badge;

/**
 * Which edge of the title (or of its content) a badge is placed against.
 */
public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM, CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM
}
