// Stand-in for PhotoView (repackaged as com.thirdparty.chrisbanes.photoview): OnOutsidePhotoTapListener.
package com.thirdparty.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
