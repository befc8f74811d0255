/*
 * Runs when a list item is bound. It makes sure the matching item view model holds a
 * CustomVideoController whose title matches the item's title, using the fragment's activity as the
 * context.
 */
package com.pelvavex.mini.view.recommend

import androidx.databinding.ViewDataBinding

import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel
import com.pelvavex.mini.view.widget.video.CustomVideoController

import listener.OnBindListener

class VideoItemBinder(private val fragment: VideoFragment) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val viewModel = fragment.mViewModel
        // The entry at this position must be an ItemViewModel, or the cast throws.
        val videoEntity = viewModel.list[position] as ItemViewModel
        val activity = fragment.activity
        // If the fragment is detached, no controller is created or updated.
        if (activity != null) {
            // A controller is made once per item and kept; later binds only refresh its title.
            if (videoEntity.videoController == null) {
                val controller = CustomVideoController(activity)
                controller.setTitle(videoEntity.title)
                videoEntity.videoController = controller
            } else {
                videoEntity.videoController?.setTitle(videoEntity.title)
            }
        }
    }

}
