/*
 * Callback that receives a tagged ad URL entity once it is available.
 */
package adsdk.popup;

import com.dalrotia.cp_ad.data.AdUrlEntity;

import org.jetbrains.annotations.NotNull;

public interface AdUrlCallback {
    void handleAdUrl(@NotNull String tag, @NotNull AdUrlEntity urlObj);
}
