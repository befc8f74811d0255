package adsdk.popup;

import com.dalrotia.cp_ad.data.AdUrlEntity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 4, 2},
        bv = {},
        k = 1,
        d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&¨\u0006\b"},
        d2 = {"La2/e;", "", "", "tag", "Lcom/dalrotia/cp_ad/data/AdUrlEntity;", "urlObj", "Lkotlin/v1;", "a", "component_ad_release"}
)
public interface AdUrlCallback {
    void handleAdUrl(@NotNull String tag, @NotNull AdUrlEntity urlObj);
}
