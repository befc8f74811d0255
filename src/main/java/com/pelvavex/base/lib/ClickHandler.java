package com.pelvavex.base.lib;

import android.view.View;

/** Click handler that the data-binding layouts call with the clicked view (list rows also hand over their item). */
public interface ClickHandler {
    void onClick(View v);

    default void onClick(View v, Object item) {
        onClick(v);
    }

    default void onItemClick(View v, Object item) {
        onClick(v, item);
    }
}
