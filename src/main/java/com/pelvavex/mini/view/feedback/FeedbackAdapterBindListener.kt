/*
 * Loads message images into rows of the feedback list. onBind picks the row layout by view type:
 * type 2 uses the incoming-image binding and type 4 the outgoing-image binding. Each starts a
 * Glide bitmap request for the row item's imageUrl into a new custom target that holds the binding
 * and fragment. Any other view type gets no work here.
 */
package com.pelvavex.mini.view.feedback

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvavex.mini.GlideUtils
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemIncomingImgBinding
import com.pelvavex.mini.databinding.ItemOutcomingImgBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder

import listener.OnBindListener

class FeedbackAdapterBindListener(private val fragment: FeedbackFragment2) : OnBindListener {

    /**
     * The holder, its item and fragment.context are all force-unwrapped, so any of them being null
     * throws.
     */
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        when (viewType) {
            2 -> {
                // Incoming image message
                val binding = holder!!.binding as ItemIncomingImgBinding
                val target = IncomingImageTarget(binding, fragment)
                // RESOURCE disk caching keeps the decoded resource, and one drawable serves as
                // both placeholder and error image.
                GlideUtils.withContext(fragment.context!!)
                    .asBitmap()
                    .load(binding.item!!.imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.bg_feedback_place).error(R.drawable.bg_feedback_place)
                    .into(target)
            }
            4 -> {
                // Outgoing image message
                val binding = holder!!.binding as ItemOutcomingImgBinding
                val target = OutcomingImageTarget(binding, fragment)
                GlideUtils.withContext(fragment.context!!).asBitmap()
                    .load(binding.item!!.imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.bg_feedback_place).error(R.drawable.bg_feedback_place)
                    .into(target)
            }
        }
    }

}
