package com.dalrotia.tikulib.view.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner picture (a URL or resource) into its image view.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
