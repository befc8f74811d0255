/*
 * Lists the downloaded lessons passed in through the intent, plays one on tap, and offers an edit
 * mode for selecting and deleting entries. Each intent entry is wrapped as a DownloadItem in the
 * view model's list, which the adapter binds directly. Main-thread EventBus events append new
 * downloads and report playback progress. Progress is written to the item most recently opened,
 * via the view model's playingItem. The flags control, selectEnable, isSelectedAll and hasSelected
 * are kept in step by toggleEditMode and updateSelectionState.
 */
package com.pelvavex.mini.view.download

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DownloadLessonActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.download.viewmodel.DownloadItem
import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel
import rc.DownloadAddEvent
import events.DownloadStatusEvent
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

class DownloadLessonActivity : BaseActivity<DownloadLessonActivityBinding>(),
    ItemPresenter<Any>,
    RefreshHandler {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatusEvent(event: DownloadStatusEvent) {
        // Only events whose status is 2 change progress; all other statuses are ignored.
        if (event.info.status == 2) {
            updateRecordProgress(event.info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadAddEvent(event: DownloadAddEvent) {
        event.downloadInfo.let {
            // Clearing playingItem stops later progress events from touching any row until another
            // item is opened.
            mViewModel.playingItem = null
            mViewModel.list.add(DownloadItem(it).apply {
                // The new row takes on the current edit mode and select-all state, so it matches
                // the rows already shown.
                selectState.set(mViewModel.selectEnable.get())
                isSelected.set(mViewModel.isSelectedAll.get())
            })
        }
    }

    private val mList: ArrayList<DownloadInfoEntity> by lazy {
        // If the extra is absent, the default is an empty list, and the screen starts with no
        // rows.
        getIntentExtra("intent_extra_normal", arrayListOf<DownloadInfoEntity>())
    }

    private val mViewModel: NetDownloadCompleteViewModel by viewModel()
    private val mAdapter by lazy {
        SingleTypeAdapter<DownloadItem>(context, R.layout.item_downloaded, mViewModel.list).apply {
            setItemPresenter(this@DownloadLessonActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.download_lesson_activity
    }

    override fun onRefresh() {
        refreshData(true)
    }

    override fun refreshData(isRefresh: Boolean) {
        // The list is rebuilt from the intent copy only, so rows added later by events are not
        // kept.
        mViewModel.list.clear()
        mList.map {
            mViewModel.list.add(DownloadItem(it))
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this

        // recyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DownloadLessonActivity.context)
            adapter = mAdapter
        }

        binding.deleteButton.setOnClickListener {
            MaterialDialog(context).show {
                message(text = "确定删除？")
                positiveButton(R.string.text_ok, click = { delete() })
                negativeButton(R.string.text_cancel)
            }
        }

        binding.selectAllText.setOnClickListener {
            // Toggling select-all pushes the new value to every row and to hasSelected.
            mViewModel.isSelectedAll.set(!this.mViewModel.isSelectedAll.get())
            mViewModel.list.forEach {
                it.isSelected.set(mViewModel.isSelectedAll.get())
            }
            mViewModel.hasSelected.set(mViewModel.isSelectedAll.get())
        }

        binding.controlText.setOnClickListener {
            toggleEditMode()
        }

        binding.backImageView.setOnClickListener {
            this@DownloadLessonActivity.finish()
        }
    }

    override fun onItemClick(v: View?, item: Any) {
        (item as DownloadItem).let {
            // In edit mode a tap toggles selection; otherwise it plays the item.
            when (mViewModel.selectEnable.get()) {
                true -> {
                    it.isSelected.set(!it.isSelected.get())
                    updateSelectionState()
                }
                false -> {
                    // Remembering the item lets updateRecordProgress store the progress reported
                    // while it plays.
                    mViewModel.playingItem = it
                    IntentKeys.gotoThirdVideoActivity(
                        activity = this,
                        title = it.title,
                        url = it.url,
                        lessonId = it.record.id,
                        playedSec = it.record.watchSeconds,
                        playType = it.record.liveType,
                        roomId = it.record.url,
                        groupCid = it.record.courseId
                    )
                }
            }
        }
    }

    /**
     * 切换编辑状态
     */
    private fun toggleEditMode() {
        // Entering or leaving edit mode clears every selection and resets both select-all and
        // hasSelected.
        mViewModel.control.set(!mViewModel.control.get())
        mViewModel.list.forEach {
            it.selectState.set(mViewModel.control.get())
            it.isSelected.set(false)
        }
        mViewModel.selectEnable.set(mViewModel.control.get())
        mViewModel.isSelectedAll.set(false)
        mViewModel.hasSelected.set(false)
    }

    /**
     * 删除所有选择的条目
     */
    private fun delete() {
        LoadingDialogHelper.show(
            context,
            message = "正在删除中，请稍后～"
        )
        lifecycleScope.launch(Dispatchers.Main) {
            // The records are deleted on the IO dispatcher; the rows are pruned back on Main only
            // when this returns true.
            val result: Boolean = async(Dispatchers.IO) { mViewModel.deleteRecords() }.await()
            if (result) {
                // Walking backwards means removeAt never shifts an index that has not yet been
                // checked.
                for (i in mViewModel.list.size - 1 downTo 0) {
                    if (mViewModel.list[i].isSelected.get()) {
                        mViewModel.list.removeAt(i)
                    }
                }
                // 列表已清空
                if (mViewModel.list.size == 0) {
                    mViewModel.showErrorState(-2)
                }
            }
            // The loading dialog is dismissed whether or not the delete succeeded.
            LoadingDialogHelper.dismiss()
        }
    }

    /**
     * 当选中条目变化时更新全选和删除的状态
     */
    private fun updateSelectionState() {
        var selectCount = 0
        mViewModel.list.filter {
            it.isSelected.get()
        }.also {
            selectCount = it.size
        }
        // Example: 2 of 5 rows selected gives hasSelected true and isSelectedAll false. With an
        // empty list, 0 == 0 sets isSelectedAll true.
        mViewModel.hasSelected.set(selectCount > 0)
        mViewModel.isSelectedAll.set(selectCount == mViewModel.list.size)
    }

    /**
     * 根据播放进度更新当前条目的观看记录
     */
    private fun updateRecordProgress(recordEntity: RecordEntity) {
        // Guards the division below against a zero or negative duration.
        if (recordEntity.durationSec <= 0L) {
            return
        }
        mViewModel.playingItem?.let {
            it.record.totalSeconds = recordEntity.durationSec
            it.record.watchSeconds = recordEntity.playedSec
            // Example: playedSec 45 with durationSec 120 gives 4500/120 = 37.5, which rounds to 38
            // percent.
            it.watchProgress.set(
                (recordEntity.playedSec * 100f / recordEntity.durationSec).roundToInt()
            )
            // The updated record is persisted through the view model, as well as being shown in
            // the row.
            mViewModel.saveRecord(it.record)
        }
    }
}
