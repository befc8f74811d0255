package com.pelvavex.mini.view.download

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.pelvavex.live.util.ZGLDownLoaderManager
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.extens.toFlowableInt
import com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem
import listener.OnBindListener

/**
 * 下载中Adapter绑定回调
 */
class DownloadingBindListener(
    private val fragment: DownloadingFragment
) : OnBindListener{

    private val disposers = HashMap<DownloadTaskItem, () -> Unit>()

    /**
     * The Disposable returned by subscribe is kept per item and disposed when the item is bound again.
     */
    @SuppressLint("CheckResult")
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemViewType: Int) {
        // This assumes every list entry at a bound position is a DownloadTaskItem.
        val item = fragment.viewModelOf().list[position] as DownloadTaskItem

        val progress = ZGLDownLoaderManager.getInstance(fragment.contextOf()).getProgress(item.taskKey)

        if(progress.isNullOrEmpty()){
            item.progress.set(0)
        }else{
            // Keeps only the integer part of the progress text: "42.7" gives 42, and "42" stays
            // 42.
            val index = if(progress.contains(".", true)){
                progress.indexOf(".", 0,true)
            }else{
                progress.length
            }
            item.progress.set(progress.substring(0, index).toInt())
        }

        // The state as bound, then each status change, rewrites this item's start flag and status text.
        DownloadTaskStatusUpdater(item)(item.state.get())
        val subscription = item.state.toFlowableInt()
            .subscribe(DownloadTaskStatusUpdater(item))
        disposers.put(item) { subscription.dispose() }?.invoke()
    }


}
