package com.dalrotia.commoncomponent.view.fragment.labelcontent;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 4, 2},
        bv = {},
        k = 2,
        d1 = {"\0\b\n\u0002\u0010\u000e\n\u0002\b\u0004\"\u0014\u0010\u0003\u001a\u00020\08\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0004"},
        d2 = {"", "a", "Ljava/lang/String;", "INTENT_DATA", "appearance_compont_release"}
)
public final class ContentKeys {
    @NotNull
    public static final String intentData = "data";
}
