/*
 * Receives the loaded bitmap for an outgoing image row and sets the ImageView's width from it
 * before showing the image.
 */
package com.pelvavex.mini.view.feedback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvavex.mini.databinding.ItemOutcomingImgBinding
import com.pelvavex.mini.helper.utils.DensityUtils

class OutcomingImageTarget(
    private val binding: ItemOutcomingImgBinding,
    private val fragment: FeedbackFragment2
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.image.requestLayout()
        // Wide images are capped at 300dp and stretched to fit
        if (resource.width >= DensityUtils.dpToPx(fragment.context!!, 300f)) {
            // At a density of 2, the 300dp limit is 600px. An 800px-wide bitmap gets width 600,
            // and FIT_XY scales both axes independently to fill the view.
            binding.image.layoutParams.width = DensityUtils.dpToPx(fragment.context!!, 300f)
            binding.image.scaleType = ImageView.ScaleType.FIT_XY
            binding.image.setImageBitmap(resource)
        } else {
            // A narrower bitmap keeps its pixel width, and scaleType is not changed here.
            binding.image.layoutParams.width = resource.width
            binding.image.setImageBitmap(resource)
        }
    }


    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
