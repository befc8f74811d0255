// Stand-in for PhotoView (repackaged as com.thirdparty.chrisbanes.photoview): OnPhotoTapListener.
package com.thirdparty.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are fractions (0..1) of the shown image. */
    void onPhotoTap(ImageView view, float x, float y);
}
