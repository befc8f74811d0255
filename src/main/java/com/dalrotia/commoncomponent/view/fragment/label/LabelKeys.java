package com.dalrotia.commoncomponent.view.fragment.label;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 4, 2},
        bv = {},
        k = 2,
        d1 = {"\0\b\n\u0002\u0010\u000e\n\u0002\b\b\"\u0014\u0010\u0003\u001a\u00020\08\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0014\u0010\u0005\u001a\u00020\08\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0014\u0010\u0007\u001a\u00020\08\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\u00a8\u0006\b"},
        d2 = {"", "a", "Ljava/lang/String;", "LabelKey", "b", "LabelFontSizeKey", "c", "LabelJsonKey", "appearance_compont_release"}
)
public final class LabelKeys {
    @NotNull
    public static final String labelKey = "lableKey";
    @NotNull
    public static final String labelFontSizeKey = "labelFontSizeKey";
    @NotNull
    public static final String labelJsonKey = "labelJsonKey";
}
