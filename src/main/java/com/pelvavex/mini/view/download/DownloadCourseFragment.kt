package com.pelvavex.mini.view.download

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DownloadCourseFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingleJson
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityFromFragment
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.utils.DownloadManager
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.download.viewmodel.CourseDownloadFinishItem
import com.pelvavex.mini.view.download.viewmodel.DownloadCourseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rc.DownloadAddEvent
import rc.DownloadIdsEvent
import rc.DownloadManageEvent
import events.DownloadStatusEvent
import ui.refresh.RefreshHandler
import presenter.ItemPresenter
import java.util.LinkedHashMap

class DownloadCourseFragment : BaseFragment<DownloadCourseFragmentBinding>(), ItemPresenter<Any>, RefreshHandler {
    private val mViewModel: DownloadCourseViewModel by viewModel()

    private val mAdapter: SingleTypeAdapter<CourseDownloadFinishItem> by lazy {
        SingleTypeAdapter<CourseDownloadFinishItem>(
            mContext,
            R.layout.item_course_download_finish,
            mViewModel.items
        ).apply { setItemPresenter(this@DownloadCourseFragment) }
    }


    override fun getLayoutId(): Int = R.layout.download_course_fragment


    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        isPrepared = true
        binding.deleteButton.setOnClickListener {
            MaterialDialog(mContext).apply {
                title(text = "确定删除？")
                positiveButton(R.string.text_ok, click = {
                    delete()
                })
                negativeButton(R.string.text_cancel)
            }.show()
        }
        binding.selectAllText.setOnClickListener {
            mViewModel.selectAll.set(!mViewModel.selectAll.get())
            mViewModel.items.forEach {
                it.selected.set(mViewModel.selectAll.get())
            }
            mViewModel.hasSelection.set(mViewModel.selectAll.get())
        }

        // Missing key reads as false, so the fragment starts outside edit mode.
        arguments?.let {
            mViewModel.editMode.set(
                it.getBoolean(
                    "intent_extra_normal"
                )
            )
        }
    }


    override fun lazyLoad() {
        // Loads only the first time the fragment is both prepared and shown; loadData also sets
        // the flag, so a manual refresh counts as the first load.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        if (isRefresh) mViewModel.refresh()
        mViewModel.loadRequest()
            .autoDisposeDelayedSingleJson(this)
            .subscribe({
                mViewModel.hideLoading()
                // The list is rebuilt from scratch on every load, so an event-driven reload
                // replaces rather than appends.
                mViewModel.items.clear()
                DownloadManager.syncDownloads(it)
                // group the downloaded lessons by course, keeping the loaded order
                val map = LinkedHashMap<Any?, CourseDownloadFinishItem>()
                it.map { entity: DownloadInfoEntity ->
                    if (map.containsKey(entity.courseId)) {
                        map[entity.courseId]!!.entities.add(entity)
                    } else {
                        map[entity.courseId] = CourseDownloadFinishItem(
                            entity,
                            mViewModel.editMode.get()
                        )
                    }
                }
                mViewModel.items.addAll(map.values.toList())
                mViewModel.notifyItems()
                if (mViewModel.items.size == 0) mViewModel.setEmptyState(-2)
            }, {
                mViewModel.hideLoading()
                showToast("load fail" + it.message)
            })
    }

    private fun delete() {
        LoadingDialogHelper.showLoading(mContext, message = "正在删除中，请稍后～")
        // Removal and the empty-state switch run on the main thread after the IO wait, and the
        // loading dialog is dismissed only after both.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val ret = async(Dispatchers.IO) {
                delay(500)
                return@async true
            }.await()
            if (ret) {
                // Walk from the end so that removeAt(i) only shifts entries already visited and no
                // selected item is skipped.
                for (i in mViewModel.items.size - 1 downTo 0) {
                    if (mViewModel.items[i].selected.get()) {
                        mViewModel.items[i].entities.forEach {
                            DownloadManager.deleteDownload(it.id, it.url)
                        }
                        mViewModel.items.removeAt(i)
                    }
                }
                if (mViewModel.items.size == 0) mViewModel.setEmptyState(-2)
            }
            LoadingDialogHelper.dismissLoading()
        }
    }

    override fun onItemClick(view: View?, item: Any) {
        (item as CourseDownloadFinishItem).let {
            // Outside edit mode a tap opens the lesson list for the group; in edit mode it only
            // toggles selection.
            if (mViewModel.editMode.get().not()) {
                Bundle().let { bd ->
                    bd.putSerializable("intent_extra_normal", item.entities)
                    startActivityFromFragment(DownloadLessonActivity::class.java, bd)
                }
            } else {
                it.selected.set(!it.selected.get())
                updateSelectState()
            }
        }
    }


    private fun updateSelectState() {
        var selectCount = 0
        mViewModel.items.forEach {
            if (it.selected.get())
                selectCount += 1
        }

        mViewModel.hasSelection.set(selectCount > 0)
        // selectAll is true only when every item is selected, so deselecting one item also clears
        // the select-all state.
        mViewModel.selectAll.set(selectCount == mViewModel.items.size)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionReset(event: DownloadManageEvent) {
        // Switching mode drops every selection, so a later delete cannot act on items chosen
        // before the switch.
        mViewModel.items.forEach {
            it.status.set(event.isEditMode)
            it.selected.set(false)
        }

        mViewModel.editMode.set(event.isEditMode)
        mViewModel.selectAll.set(false)
        mViewModel.hasSelection.set(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatus(event: DownloadStatusEvent) {
        when (event.info.status) {
            // Only status 2 is handled, flagging the group that holds the reported lesson.
            2 -> mViewModel.items.forEach { group ->
                group.entities.find { it.id == event.info.lessonID }?.let {
                    group.needRefresh.set(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncEvent(event: DownloadAddEvent) {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DownloadIdsEvent) {
        if (event.refresh) loadData(false)
    }

    override fun onRefresh() {
        loadData(true)
    }
}
