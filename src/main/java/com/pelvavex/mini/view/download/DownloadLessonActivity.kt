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
import events.DownloadAddEvent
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

    /**
     * Delivered on the main thread because the handlers change items bound to the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatusEvent(event: DownloadStatusEvent) {
        // Only records with status 2 update progress; all other statuses are ignored.
        if (event.record.status == 2) {
            updateRecordProgress(event.record)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadAddEvent(event: DownloadAddEvent) {
        event.info?.let {
            mViewModel.resetPlayingItem()
            mViewModel.items().add(DownloadItem(it).apply {
                // A newly added item takes the current edit and select-all state so it matches the
                // items already shown.
                isEdit().set(mViewModel.isEditing().get())
                isSelected().set(mViewModel.allSelected().get())
            })
        }
    }

    private val mList: ArrayList<DownloadInfoEntity> by lazy {
        // Falls back to an empty list when the extra is absent.
        getIntentExtra("intent_extra_normal", arrayListOf<DownloadInfoEntity>())
    }

    private val mViewModel: NetDownloadCompleteViewModel by viewModel()
    private val mAdapter by lazy {
        SingleTypeAdapter<DownloadItem>(context, R.layout.item_downloaded, mViewModel.items()).apply {
            setItemPresenter(this@DownloadLessonActivity)
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.download_lesson_activity
    }

    override fun onRefresh() {
        refreshData(true)
    }

    override fun refreshData(isRefresh: Boolean) {
        mList.map {
            mViewModel.items().add(DownloadItem(it))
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
            mViewModel.allSelected().set(!this.mViewModel.allSelected().get())
            mViewModel.items().forEach {
                it.isSelected().set(mViewModel.allSelected().get())
            }
            // Delete is enabled exactly when everything is selected and disabled when everything
            // is cleared.
            mViewModel.deleteEnabled().set(mViewModel.allSelected().get())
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
            when (mViewModel.isEditing().get()) {
                true -> {
                    it.isSelected().set(!it.isSelected().get())
                    updateSelectionState()
                }
                false -> {
                    mViewModel.setCurrentItem(it)
                    IntentKeys.gotoThirdVideoActivity(
                        activity = this,
                        title = it.getTitle(),
                        url = it.getUrl(),
                        lessonId = it.getRecord().id,
                        playedSec = it.getRecord().watchSeconds,
                        playType = it.getRecord().liveType,
                        roomId = it.getRecord().url,
                        groupCid = it.getRecord().courseId
                    )
                }
            }
        }
    }

    /**
     * 切换编辑状态
     */
    private fun toggleEditMode() {
        // Flip the toggle first so every item reads the new value. Selections are cleared both on
        // entering and on leaving edit mode.
        mViewModel.editToggle().set(!mViewModel.editToggle().get())
        mViewModel.items().forEach {
            it.isEdit().set(mViewModel.editToggle().get())
            it.isSelected().set(false)
        }
        mViewModel.isEditing().set(mViewModel.editToggle().get())
        mViewModel.allSelected().set(false)
        mViewModel.deleteEnabled().set(false)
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
            // The record deletion runs on the IO dispatcher, and the list is changed only after it
            // returns on the main thread. Items stay in the list if it reports failure.
            val result: Boolean = async(Dispatchers.IO) { mViewModel.deleteRecords() }.await()
            if (result) {
                // Walk from the end so that removeAt only shifts items already checked; a forward
                // loop would skip the item after each one removed.
                for (i in mViewModel.items().size - 1 downTo 0) {
                    if (mViewModel.items()[i].isSelected().get()) {
                        mViewModel.items().removeAt(i)
                    }
                }
                // 列表已清空
                if (mViewModel.items().size == 0) {
                    // Set only after a successful delete that removed the last item.
                    mViewModel.setState(-2)
                }
            }
            // Dismissed whether or not the deletion succeeded, so the loading dialog never stays
            // open.
            LoadingDialogHelper.dismiss()
        }
    }

    /**
     * 当选中条目变化时更新全选和删除的状态
     */
    private fun updateSelectionState() {
        var selectCount = 0
        mViewModel.items().filter {
            it.isSelected().get()
        }.also {
            selectCount = it.size
        }
        mViewModel.deleteEnabled().set(selectCount > 0)
        mViewModel.allSelected().set(selectCount == mViewModel.items().size)
    }

    /**
     * 根据播放进度更新当前条目的观看记录
     */
    private fun updateRecordProgress(recordEntity: RecordEntity) {
        // Guards the division below, since a zero duration would give a non-finite percent.
        // Example: 30 of 120 seconds played gives a progress of 25.
        if (recordEntity.durationSec <= 0L) {
            return
        }
        mViewModel.playingItem()?.let {
            it.getRecord().totalSeconds = recordEntity.durationSec
            it.getRecord().watchSeconds = recordEntity.playedSec
            it.getProgress().set(
                (recordEntity.playedSec * 100f / recordEntity.durationSec).roundToInt()
            )
            mViewModel.saveRecord(it.getRecord())
        }
    }
}
