/*
 * Binds one row of the download list: it sets the item's progress from the progress the download
 * manager has stored for its URL, then follows the item's status. The activity supplies the view
 * model that holds the items and the callbacks that redraw status text and icon. The releases map
 * keeps one dispose action per holder, so binding a holder again first ends its earlier
 * subscription.
 */
package com.pelvavex.mini.view.download

import listener.OnBindListener
import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.pelvavex.live.util.ZGLDownLoaderManager
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.toFlowableInt
import com.pelvavex.mini.view.download.viewmodel.DownloadItemViewModel

class CourseItemBindListener(private val activity: CourseDownloadListActivity): OnBindListener{

    /**
     * Keyed by view holder, so a recycled holder has at most one live status subscription.
     */
    private val releases = HashMap<Any?, () -> Unit>()

    @SuppressLint("CheckResult")
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val vm = activity.viewModel
        val item = vm.items[position] as DownloadItemViewModel
        val progress = ZGLDownLoaderManager.getInstance(activity).getProgress(item.url)
        if (progress.isNullOrEmpty()){
            item.progress.set(0)
        }else{
            // only the integer part of the reported progress is shown
            val i = if (progress.contains(".", ignoreCase = true)) progress.indexOf(".", 0, ignoreCase = true) else progress.length
            // Example: "42.7" has its dot at index 2, so substring gives "42" and progress becomes
            // 42; "100" has no dot and is parsed whole.
            item.progress.set(progress.substring(0, i).toInt())
        }

        // Each bind replaces the subscription made earlier for this holder. Status -2 or -1 marks the
        // item selected.
        releases.remove(holder)?.invoke()
        val subscription = item.status.toFlowableInt().subscribe { status ->
            item.selected.set(status == -2 || status == -1)
            activity.updateStatusTextOf(item)
            activity.updateIconOf(item)
        }
        // Stored so the next bind of this holder can dispose this subscription.
        releases[holder] = { subscription.dispose() }

    }
}
