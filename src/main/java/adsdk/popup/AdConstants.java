/*
 * Shared string constants naming an ad preference store and one key in it.
 */
package adsdk.popup;

import org.jetbrains.annotations.NotNull;

public final class AdConstants {
    @NotNull
    public static final String DAY_TIMES_KEY = "sp_day_times";
    @NotNull
    public static final String AD_PREF_NAME = "sp_ad";
}
