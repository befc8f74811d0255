package com.pelvavex.mini.view.feedback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvavex.mini.databinding.ItemIncomingImgBinding
import com.pelvavex.mini.helper.utils.DensityUtils

/**
 * Glide target that sizes support's image view by the loaded bitmap's width before showing it, as OutcomingImageTarget does.
 */
class IncomingImageTarget(
    private val binding: ItemIncomingImgBinding,
    private val fragment: FeedbackFragment2
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.imageView.requestLayout()
        if (resource.width >= DensityUtils.dpToPx(fragment.context!!, 300f)) {
            binding.imageView.layoutParams.width = DensityUtils.dpToPx(fragment.context!!, 300f)
            binding.imageView.scaleType = ImageView.ScaleType.FIT_XY
        } else {
            binding.imageView.layoutParams.width = resource.width
        }
        binding.imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
