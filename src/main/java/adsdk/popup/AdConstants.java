package adsdk.popup;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 4, 2},
        bv = {},
        k = 2,
        d1 = {"\u0000\u0002\n\u0000\u00a8\u0006\u0000"},
        d2 = {"component_ad_release"}
)
public final class AdConstants {
    @NotNull
    public static final String DAY_TIMES_KEY = "sp_day_times";
    @NotNull
    public static final String AD_PREF_NAME = "sp_ad";
}
