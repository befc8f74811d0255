/*
 * Binds image attributes on an ImageView to a Glide request: it picks the placeholder by whether a
 * URL exists, maps the scaleType string to a Glide sizing option, optionally crops to a circle,
 * then starts the load.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * if the imageUrl is null or [isEmpty] {setPlaceholderImage the errorDrawable}
 * else {setPlaceholderImage the holderDrawable}
 */
object ImageBindingAdapter {
    /**
     * With requireAll false, data binding calls this when only some attributes are set; unset ones
     * arrive as null or false.
     */
    @BindingAdapter(
        value = ["imageUrl", "placeHolder", "error", "scaleType", "isCircle"],
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        holderDrawable: Drawable?,
        errorDrawable: Drawable?,
        scaleType: String? = "centerCrop",
        isCircle: Boolean = false
    ) {
        // A null URL becomes an empty string, so the check below treats null and empty alike.
        val url = imageUrl ?: ""
        val options = Glide.with(imageView).load(url).error(errorDrawable)
        if (url.isEmpty()) {
            options.placeholder(errorDrawable)
        } else {
            options.placeholder(holderDrawable)
        }
        // Any other value, including null, falls through to centerCrop.
        when (scaleType) {
            "centerInside" -> options.centerInside()
            // Load at the original size of the source image
            "fitXY" -> options.override(
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            else -> options.centerCrop()
        }
        if (isCircle) {
            options.apply(RequestOptions.bitmapTransform(CircleCrop()))
        }
        // Starts the load, so every option must be set before this call.
        options.into(imageView)
    }
}
