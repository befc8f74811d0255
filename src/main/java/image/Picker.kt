package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.pelvavex.mini.helper.utils.BindingAdapters

/** Pictures of the video feed's pages. */
object Picker {
    /**
     * The cover of a video, or its frame (thumbUrl) where it has no cover; centerInside keeps a frame whole (a video
     * shown whole), else it is cropped to the view.
     */
    @JvmStatic
    fun loadCoverFrame(imageView: ImageView, cover: String?, placeHolder: Drawable?, error: Drawable?, thumbUrl: String?, centerInside: Boolean) {
        val url = if (cover.isNullOrEmpty()) thumbUrl else cover
        BindingAdapters.loadImage(imageView, url, placeHolder, error, if (centerInside) "centerInside" else "centerCrop")
    }
}
