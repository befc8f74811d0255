package com.pelvavex.base.lib;

import android.view.View;

/** Click handler that the data-binding layouts call with the clicked view. */
public interface ClickHandler {
    void onClick(View v);
}
