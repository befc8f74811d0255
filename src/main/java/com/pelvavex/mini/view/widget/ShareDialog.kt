package com.pelvavex.mini.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.CollectRepo
import event.CollectEvent
import org.greenrobot.eventbus.EventBus

/**
 * A video's more-menu: share it (through the system's share sheet: platform 0), collect it or take it out, and on the
 * recommended feed (type 0) mark it not interesting (platform 5).
 */
class ShareDialog(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val entity: VideoEntity,
    private val collectRepo: CollectRepo,
    type: Int,
    isFullScreen: Boolean
) : Dialog(activity, R.style.CustomDialog) {

    interface OnShareClickListener {
        fun onShareClick(platform: Int)
    }

    private var listener: OnShareClickListener? = null
    private val collectTV: TextView

    init {
        setContentView(R.layout.dialog_share_video)
        collectTV = findViewById(R.id.collectTV)
        showCollect()
        findViewById<View>(R.id.noInterestTV).visibility = if (type == 0 && !isFullScreen) View.VISIBLE else View.GONE
        findViewById<View>(R.id.shareTV).setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, entity.video.title).putExtra(Intent.EXTRA_TEXT, "${entity.video.title}\n${entity.video.url}")
            activity.startActivity(Intent.createChooser(send, entity.video.title))
            listener?.onShareClick(0)
            dismiss()
        }
        findViewById<View>(R.id.noInterestTV).setOnClickListener {
            listener?.onShareClick(5)
            dismiss()
        }
        collectTV.setOnClickListener { collect() }
        findViewById<View>(R.id.cancelTV).setOnClickListener { dismiss() }
    }

    fun setOnShareClickListener(listener: OnShareClickListener) {
        this.listener = listener
    }

    private fun collect() {
        val collect = !entity.video.isCollect
        collectRepo.collectVideo(entity.video.id, collect).autoDisposeDelayedSingle(owner).subscribe({
            if (it.isSuccess) {
                entity.video.isCollect = collect
                showCollect()
                EventBus.getDefault().post(CollectEvent(entity))
            } else {
                activity.showToast("" + it.msg)
            }
        }, { activity.showToast("" + it.message) })
    }

    private fun showCollect() {
        collectTV.setText(if (entity.video.isCollect) R.string.video_uncollect else R.string.video_collect)
    }
}
