/*
 * Shows downloaded lessons grouped into one row per course, and lets the user open a course's
 * lessons or select and delete whole courses. Data comes from the view model's loadRequest, is
 * passed to DownloadManager.syncDownloads, and is grouped into the observable list that both the
 * adapter and the bound layout read. Selection is held in the view model's flags (selectEnable,
 * isSelectedAll, hasSelected) and in each item's isSelected, which the click handlers and event
 * subscribers keep consistent. Bus events on the main thread reload the list, reset edit mode or
 * mark a course as watched.
 */
package com.pelvavex.mini.view.download

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DownloadCourseFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityFromFragmentWithBundle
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

    /**
     * Built lazily so the view model is resolved before the adapter wraps its list; the adapter
     * reports clicks back to this fragment through onItemClick.
     */
    private val mAdapter: SingleTypeAdapter<CourseDownloadFinishItem> by lazy {
        SingleTypeAdapter<CourseDownloadFinishItem>(
            hostContext,
            R.layout.item_course_download_finish,
            mViewModel.list
        ).apply { setItemPresenter(this@DownloadCourseFragment) }
    }


    override fun getLayoutId(): Int = R.layout.download_course_fragment


    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = mAdapter
        }

        // Marks the view as ready so that lazyLoad can fetch data once the fragment is also shown.
        isPrepared = true
        binding.deleteButton.setOnClickListener {
            MaterialDialog(hostContext).apply {
                title(text = "确定删除？")
                positiveButton(R.string.text_ok, click = {
                    delete()
                })
                negativeButton(R.string.text_cancel)
            }.show()
        }
        binding.selectAllText.setOnClickListener {
            // Flips the select-all flag and then copies it to every row, so tapping twice selects
            // everything and then clears everything.
            mViewModel.isSelectedAll.set(!mViewModel.isSelectedAll.get())
            mViewModel.list.forEach {
                it.isSelected.set(mViewModel.isSelectedAll.get())
            }
            mViewModel.hasSelected.set(mViewModel.isSelectedAll.get())
        }

        // The same argument key decides whether rows start in selection mode, which sets how
        // onItemClick behaves.
        arguments?.let {
            mViewModel.selectEnable.set(
                it.getBoolean(
                    "intent_extra_normal"
                )
            )
        }
    }


    override fun lazyLoad() {
        // Loads only the first time the fragment is both prepared and shown; because loadData also
        // sets hasLoadOnce, an earlier refresh stops this lazy load from running.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        if (isRefresh) mViewModel.showLoading()
        mViewModel.loadRequest()
            .autoDisposeDelayedSingle(this)
            .subscribe({
                mViewModel.hideLoading()
                // The list is cleared before grouping so that each reload replaces the rows rather
                // than appending to them.
                mViewModel.list.clear()
                DownloadManager.syncDownloads(it)
                // group the downloaded lessons by course, keeping the loaded order
                val map = LinkedHashMap<Any?, CourseDownloadFinishItem>()
                it.map { entity: DownloadInfoEntity ->
                    if (map.containsKey(entity.courseId)) {
                        map[entity.courseId]!!.cacheList.add(entity)
                    } else {
                        map[entity.courseId] = CourseDownloadFinishItem(
                            entity,
                            mViewModel.selectEnable.get()
                        )
                    }
                }
                mViewModel.list.addAll(map.values.toList())
                // An empty result replaces the list with the error state instead of showing an
                // empty list.
                if (mViewModel.list.size == 0) mViewModel.showErrorState(-2)
            }, {
                mViewModel.hideLoading()
                showToast("load fail" + it.message)
            })
    }

    private fun delete() {
        LoadingDialogHelper.showLoading(hostContext, message = "正在删除中，请稍后～")
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The IO job only waits 500 ms and always returns true, so the removal below always
            // runs after that pause.
            val ret = async(Dispatchers.IO) {
                delay(500)
                return@async true
            }.await()
            if (ret) {
                // Walking from the last index down lets removeAt drop a row without shifting the
                // indices still to be visited.
                for (i in mViewModel.list.size - 1 downTo 0) {
                    if (mViewModel.list[i].isSelected.get()) {
                        // Every lesson in a selected course is removed through DownloadManager
                        // before its row leaves the list.
                        mViewModel.list[i].cacheList.forEach {
                            DownloadManager.deleteDownload(it.id, it.url)
                        }
                        mViewModel.list.removeAt(i)
                    }
                }
                if (mViewModel.list.size == 0) mViewModel.showErrorState(-2)
            }
            LoadingDialogHelper.dismissLoading()
        }
    }

    override fun onItemClick(view: View?, item: Any) {
        (item as CourseDownloadFinishItem).let {
            // Outside selection mode a tap opens the course's lessons; inside it, a tap toggles
            // the row and recomputes the summary flags.
            if (mViewModel.selectEnable.get().not()) {
                Bundle().let { bd ->
                    bd.putSerializable("intent_extra_normal", item.cacheList)
                    startActivityFromFragmentWithBundle(DownloadLessonActivity::class.java, bd)
                }
            } else {
                it.isSelected.set(!it.isSelected.get())
                updateSelectState()
            }
        }
    }


    private fun updateSelectState() {
        var selectCount = 0
        mViewModel.list.forEach {
            if (it.isSelected.get())
                selectCount += 1
        }

        mViewModel.hasSelected.set(selectCount > 0)
        // With 3 rows and 2 selected, hasSelected is true and isSelectedAll is false; an empty
        // list counts as all selected because 0 equals 0.
        mViewModel.isSelectedAll.set(selectCount == mViewModel.list.size)
    }


    /**
     * Leaving or entering edit mode clears every selection, so no stale choice survives into the
     * next deletion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionReset(event: DownloadManageEvent) {
        mViewModel.list.forEach {
            it.selectState.set(event.isEditMode)
            it.isSelected.set(false)
        }

        mViewModel.selectEnable.set(event.isEditMode)
        mViewModel.isSelectedAll.set(false)
        mViewModel.hasSelected.set(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatus(event: DownloadStatusEvent) {
        when (event.info.status) {
            // For status 2, any course whose cacheList holds the event's lesson id is flagged as
            // watched.
            2 -> mViewModel.list.forEach { group ->
                group.cacheList.find { it.id == event.info.lessonID }?.let {
                    group.hadWatch.set(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncEvent(event: DownloadAddEvent) {
        // Reloads without the loading indicator so the list can update quietly in the background.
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
