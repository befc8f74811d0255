package com.pelvavex.mini.view.download

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.live.util.ZGLDownLoaderManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DownloadFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.utils.DownloadManager
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem
import com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import rc.DownloadManageEvent
import ui.refresh.RefreshHandler

/** The downloads not finished: a tap starts or pauses one; managing selects and deletes them. */
class DownloadingFragment : BaseFragment<DownloadFragmentBinding>(), ItemPresenter<Any>, RefreshHandler,
    DownloadManager.DownloadManagerListener {
    private val mViewModel: NetDownloadingViewModel by viewModel()

    private val mAdapter: SingleTypeAdapter<DownloadTaskItem> by lazy {
        SingleTypeAdapter(hostContext, R.layout.item_downloading, mViewModel.list).apply {
            setItemPresenter(this@DownloadingFragment)
            setOnBindListener(DownloadingBindListener(this@DownloadingFragment))
        }
    }

    fun viewModelOf() = mViewModel

    fun contextOf(): Context = hostContext

    override fun getLayoutId(): Int = R.layout.download_fragment

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = mAdapter
        }
        isPrepared = true
        binding.deleteButton.setOnClickListener {
            MaterialDialog(hostContext).apply {
                title(text = "确定删除？")
                positiveButton(R.string.text_ok, click = DownloadingConfirm(this@DownloadingFragment))
                negativeButton(R.string.text_cancel)
            }.show()
        }
        binding.selectAllText.setOnClickListener {
            mViewModel.isSelectedAll.set(!mViewModel.isSelectedAll.get())
            mViewModel.list.forEach { it.isSelected.set(mViewModel.isSelectedAll.get()) }
            mViewModel.hasSelected.set(mViewModel.isSelectedAll.get())
        }
        arguments?.let { mViewModel.selectEnable.set(it.getBoolean("intent_extra_normal")) }
        DownloadManager.addListener(this)
    }

    override fun lazyLoad() {
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        mViewModel.queryDownloadInfos().autoDisposeDelayedSingle(this).subscribe({
            mViewModel.hideLoading()
            mViewModel.list.clear()
            it.forEach { info ->
                mViewModel.list.add(DownloadTaskItem(info).apply { selectState.set(mViewModel.selectEnable.get()) })
            }
            if (mViewModel.list.size == 0) mViewModel.showErrorState(-2)
        }, {
            mViewModel.hideLoading()
            showToast("load fail" + it.message)
        })
    }

    fun deleteDownloads() {
        LoadingDialogHelper.showLoading(hostContext, message = "正在删除中，请稍后～")
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (async(Dispatchers.IO) { deleteDeferred(this@DownloadingFragment) }.await()) {
                for (i in mViewModel.list.size - 1 downTo 0) {
                    if (mViewModel.list[i].isSelected.get()) mViewModel.list.removeAt(i)
                }
                if (mViewModel.list.size == 0) mViewModel.showErrorState(-2)
            }
            LoadingDialogHelper.dismissLoading()
        }
    }

    override fun onItemClick(view: View?, item: Any) {
        (item as DownloadTaskItem).let {
            if (mViewModel.selectEnable.get()) {
                it.isSelected.set(!it.isSelected.get())
                val count = mViewModel.list.count { task -> task.isSelected.get() }
                mViewModel.hasSelected.set(count > 0)
                mViewModel.isSelectedAll.set(count == mViewModel.list.size)
            } else if (it.startEnable.get()) {
                DownloadManager.addDownload(it.info)
            } else {
                ZGLDownLoaderManager.getInstance(hostContext).pause(it.taskKey)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManageEvent(event: DownloadManageEvent) {
        mViewModel.list.forEach {
            it.selectState.set(event.isEditMode)
            it.isSelected.set(false)
        }
        mViewModel.selectEnable.set(event.isEditMode)
        mViewModel.isSelectedAll.set(false)
        mViewModel.hasSelected.set(false)
    }

    private fun update(lessonId: Int?, state: Int) = mViewModel.list.find { it.taskId == lessonId }?.state?.set(state)

    override fun onPreparing(code: String, lessonId: Int?) {
        update(lessonId, 6)
    }

    override fun onPaused(code: String, lessonId: Int?) {
        update(lessonId, -2)
    }

    override fun onProgress(code: String, progress: String, lessonId: Int?) {
        mViewModel.list.find { it.taskId == lessonId }?.let {
            it.progress.set(progress.substringBefore(".").toInt())
            it.state.set(3)
            DownloadTaskStatusUpdater(it)(3)
        }
    }

    override fun onWaiting(code: String, lessonId: Int?) {
        update(lessonId, 1)
    }

    override fun onError(code: String, msg: String, lessonId: Int?) {
        update(lessonId, -1)
    }

    override fun onReset(code: String, lessonId: Int?) {
        activity?.runOnUiThread { mViewModel.list.removeAll { it.taskId == lessonId } }
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadManager.removeListener(this)
    }

    override fun onRefresh() {
        loadData(true)
    }
}
