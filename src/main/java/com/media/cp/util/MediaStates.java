package com.media.cp.util;

/** What happened around a playing medium: its page's tab, flag tab or scroll position changed, or another medium started. */
public enum MediaStates {
    FlagToggle, MediaToggle, ScrollInvisible, TabToggle
}
