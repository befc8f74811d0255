package com.pelvavex.base.lib;

import android.content.Context;
import android.view.ViewGroup;

/** Builder of a component view: creates it, or creates it into a container. */
public abstract class ViewFactory {
    public abstract ViewGroup createView(Context context);

    public abstract ViewFactory attachView(Context context, ViewGroup container);
}
