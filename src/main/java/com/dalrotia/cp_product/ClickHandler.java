package com.dalrotia.cp_product;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\"\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00012\b\b\u0002\u0010\u0006\u001a\u00020\u0005H&\u00a8\u0006\t"}, d2 = {"Lcom/dalrotia/cp_product/b;", "", "", "tag", "urlObj", "", "pos", "Lkotlin/v1;", "a", "component_product_release"}, k = 1, mv = {1, 4, 2})
public interface ClickHandler {

    @Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 2})
    public static final class DefaultImpls {
        /** Applies the default position (0) when bit 4 of the mask is set. */
        public static void onClick$default(ClickHandler clickHandler, String tag, Object urlObj, int pos, int defaultMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClick");
            }
            if ((defaultMask & 4) != 0) {
                pos = 0;
            }
            clickHandler.onClick(tag, urlObj, pos);
        }
    }

    void onClick(@NotNull String tag, @NotNull Object urlObj, int pos);
}
