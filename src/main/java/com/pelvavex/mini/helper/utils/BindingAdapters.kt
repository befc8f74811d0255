/*
 * Data-binding adapters let layout XML attributes drive views: Glide image loading with
 * placeholder, error and scale options, starting frame animations held by a TextView or ImageView,
 * bold text, a loading background, a coloured text range and an EditText cursor position. Each
 * method is static and keeps no state, and generated binding code calls it when a bound attribute
 * changes. With requireAll = false, the image adapters also run when only some of their attributes
 * are set and receive null for the rest.
 */
package com.pelvavex.mini.helper.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.Bitmap
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.pelvavex.mini.GlideUtils
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.getColorCompat

object BindingAdapters {


    @JvmStatic
    @BindingAdapter("imageUrl", "placeHolder", "error", "scaleType", requireAll = false)
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        holderDrawable: Drawable?,
        errorDrawable: Drawable?,
        scaleType: String? = "centerCrop"
    ) {

        // A null URL is replaced by an empty string, so the request is still built and the error
        // drawable is attached either way.
        val imageLoader =
            GlideUtils.withContext(imageView.context).asBitmap()
                .load(imageUrl ?: "")
                .error(errorDrawable)
        // With no URL there is nothing to wait for, so the error drawable doubles as the
        // placeholder.
        if (imageUrl.isNullOrEmpty()) {
            imageLoader.placeholder(errorDrawable)
        } else {
            imageLoader.placeholder(holderDrawable)
        }

        // Any scaleType other than fitXY or centerInside, including null, falls to centerCrop;
        // fitXY requests the source at original size with full disk caching and no crop.
        when (scaleType) {
            "fitXY" -> {
                imageLoader.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            }

            "centerInside" -> imageLoader.centerInside()

            else -> {
                imageLoader.centerCrop()
            }

        }

        imageLoader.into(imageView)

    }

    @JvmStatic
    @BindingAdapter("longImageUrl", "placeHolder", "error", "scaleType", requireAll = false)
    fun loadLongImage(
        imageView: ImageView,
        imageUrl: String?,
        holderDrawable: Drawable?,
        errorDrawable: Drawable?,
        scaleType: String? = "centerCrop"
    ) {


        // The builder setup matches loadImage; only the fitXY branch differs, drawing into a
        // custom target instead of straight into the view.
        val imageLoader =
            GlideUtils.withContext(imageView.context).asBitmap()
                .load(imageUrl ?: "")
                .error(errorDrawable)

        if (imageUrl.isNullOrEmpty()) {
            imageLoader.placeholder(errorDrawable)
        } else {
            imageLoader.placeholder(holderDrawable)
        }


        when (scaleType) {
            "fitXY" -> {
                imageLoader.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : SimpleTarget<Bitmap>() {

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                            // Scales down only when a side exceeds NetworkUtils.getMaxSize(). The
                            // height is capped at that limit and otherwise kept. The width becomes
                            // the view's measured width, or the screen width while measuredWidth
                            // is still 0. For example, a 900 by 8000 bitmap with a limit below
                            // 8000 becomes view-width by the limit, and a bitmap within the limit
                            // on both sides is set unchanged.
                            val imageWidth: Int = resource.width
                            val imageHeight: Int = resource.height
                            val max = NetworkUtils.getMaxSize()
                            if (imageWidth > max || imageHeight > max) {
                                val newHeight = if (imageHeight > max) {
                                    max
                                } else {
                                    imageHeight
                                }

                                var newWidth = imageView.measuredWidth
                                if (newWidth == 0) {
                                    newWidth = NetworkUtils.getScreenWidth(imageView.context).toInt()
                                }
                                imageView.setImageBitmap(
                                    NetworkUtils.scaleBitmap(
                                        resource,
                                        newWidth,
                                        newHeight
                                    )
                                )
                            } else {
                                imageView.setImageBitmap(resource)
                            }

                        }
                    })
            }

            "centerInside" -> {
                imageLoader.centerInside().into(imageView)
            }
            else -> {

                imageLoader.centerCrop().into(imageView)

            }


        }


    }


    /**
     * 开始动画文字的动画
     */
    @JvmStatic
    @BindingAdapter("animRun")
    fun runAnimation(textView: TextView, animRun: Boolean = false) {
        // Only the left compound drawable at index 0 is considered, and it must be an
        // AnimationDrawable for the cast to succeed; false leaves a running animation alone.
        if (animRun) {
            val drawables = textView.compoundDrawables
            if (!drawables.isNullOrEmpty() && drawables[0] != null) {
                val animationDrawable = drawables[0] as AnimationDrawable
                if (!animationDrawable.isRunning) {
                    animationDrawable.start()
                }
            }
        }
    }


    @JvmStatic
    @BindingAdapter("isBold")
    fun setBold(textView: TextView, isBold: Boolean = false) {
        if (isBold) {
            // A null typeface with a style makes TextView use the default typeface in that style,
            // so any custom font family is replaced.
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }


    @JvmStatic
    @SuppressLint("ResourceAsColor")
    @BindingAdapter("loadingBackgroundColor")
    fun setLoadingBackgroundColor(layout: FrameLayout, @ColorRes color: Int = R.color.color_content) {
        // A value of 0 falls back to the color_content resource resolved through getColorCompat;
        // any other value is handed directly to setBackgroundColor.
        if (color == 0) {
            layout.setBackgroundColor(layout.context.getColorCompat(R.color.color_content))
        } else {
            layout.setBackgroundColor(color)
        }

    }


    @JvmStatic
    @BindingAdapter("rangeColorStart", "rangeColorEnd", "rangeColor")
    fun setRangeColor(textView: TextView, start: Int, end: Int, @ColorRes id: Int) {
        // Wraps the current text, so spans already on it carry over. start is inclusive and end
        // exclusive: start 2 and end 5 colour the characters at indices 2, 3 and 4.
        val spannableString = SpannableString(textView.text)
        spannableString.setSpan(
            ForegroundColorSpan(textView.resources.getColor(id)), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }


    @JvmStatic
    @BindingAdapter("selection")
    fun setSelection(editText: EditText, select: Int) {

        // Only the first LengthFilter counts, and the requested position is capped at its max:
        // with max 11, select 20 puts the cursor at 11. Without a filter the value passes through
        // unchanged.
        val lengthFilter = editText.filters.firstOrNull {
            it is InputFilter.LengthFilter
        }
        if (lengthFilter != null) {
            val lengthFilter = lengthFilter as InputFilter.LengthFilter
            val maxSelect = lengthFilter.max

            if (select > maxSelect) {
                editText.setSelection(maxSelect)
            } else {
                editText.setSelection(select)
            }
        } else {
            editText.setSelection(select)

        }
    }


    @JvmStatic
    @BindingAdapter("isStartAnimal")
    fun startImageAnimation(imageView: ImageView, isStartAnimal: Boolean) {
        if (isStartAnimal) {
            // The ImageView background, not its src, must be an AnimationDrawable; false does not
            // stop an animation already running.
            val animationDrawable = imageView.background as AnimationDrawable
            if (!animationDrawable.isRunning) {
                animationDrawable.start()
            }
        }
    }
}
