/*
 * Lists a course's study materials under a header built from the course entity passed in the
 * intent, and downloads a material when it is tapped. Pulling to refresh or calling onRefresh runs
 * refreshData, which fetches through the view model and edits the view model's list, which the
 * adapter displays. Item and share clicks go to downloadAndOpen, whose position argument decides
 * what happens once the download finishes.
 */
package com.pelvavex.mini.view.course

import android.view.View
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.dueeeke.videoplayer.exo.StorageUtils
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CourseMaterielDetailActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.FileOpenUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.MaterielCourseEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel
import com.pelvavex.mini.view.widget.SelectDialog
import com.tencent.smtt.sdk.QbFileReader
import java.io.File
import material.MaterialItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

class CourseMaterielDetailActivity : BaseActivity<CourseMaterielDetailActivityBinding>(),
    ItemPresenter<Any>, RefreshHandler {

    private val mViewModel: CourseMaterielDetailViewModel by viewModel()

    /**
     * Falls back to an empty MaterielCourseEntity when the intent has no extra under that key, and
     * that entity's cid is then what gets fetched.
     */
    private val mCourseInfo: MaterielCourseEntity by lazy {
        getIntentExtra("intent_extra_normal", MaterielCourseEntity())
    }

    /**
     * Wraps the view model's list directly, so the additions and clears in refreshData are what
     * the adapter renders.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(this, mViewModel.getList(), ItemTypeResolver()).apply {
            putItemLayout(ItemTypeResolver.TYPE_DESCRIPTION, R.layout.item_materiel_course_header)
            putItemLayout(ItemTypeResolver.TYPE_VIDEO, R.layout.item_study_materiel)
            setItemPresenter(this@CourseMaterielDetailActivity)
        }
    }

    override fun getLayoutId(): Int = R.layout.course_materiel_detail_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
        binding.setRefreshHandler(this)

        // Passes false, so a swipe appends the fetched page to the current list instead of
        // clearing it.
        binding.refreshLayout.setOnRefreshListener {
            refreshData(false)
        }

        binding.recyclerView.adapter = mAdapter
    }

    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.item_ll -> {
                showToast("正在加载～")
                downloadAndOpen(item as MaterialItem)
            }
            R.id.share_iv -> {
                val materiel = item as MaterialItem
                SelectDialog(
                    this,
                    SelectDialog.OnItemSelectListener { _, _, position, _ ->
                        showToast("正在下载文件准备分享，请稍候～")
                        downloadAndOpen(materiel, position)
                    },
                    listOf("微信", "QQ")
                ).show()
            }
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        // The loading state is shown only when a refresh starts on an empty list, so existing rows
        // stay visible while reloading.
        if (isRefresh && mViewModel.getList().size == 0) {
            mViewModel.showLoading()
        }

        mViewModel.getMaterielList(mCourseInfo.cid, isRefresh)
            .bindLifecycle(this)
            .subscribe({ response ->
                if (isRefresh) {
                    // A refresh rebuilds the list with the course entity at index 0, so it
                    // resolves to the header type before the materials.
                    mViewModel.getList().clear()
                    mViewModel.getList().add(mCourseInfo)
                }

                response.data?.forEach { res ->
                    mViewModel.getList().add(MaterialItem(res))
                }

                // Receives the page's item count, or null when the response has no data.
                mViewModel.handlePageResult(isRefresh, response.data?.size)
            }, { throwable ->
                if (mViewModel.getList().size <= 0) {
                    showToast("加载失败:${throwable.message}")
                    mViewModel.setPageState(-1)
                } else {
                    mViewModel.getLoadMoreState().postLiveValue(3)
                }
            })

    }

    override fun onRefresh() {
        refreshData(true)
    }

    private var mFilePath: String = ""

    /**
     * Canonical paths resolve ".." and symlinks first, e.g. folder /c/study-file and target
     * /c/study-file/../a.pdf give /c/a.pdf, which lacks the "/c/study-file/" prefix and returns
     * false. Adding the separator also rejects a sibling such as /c/study-file2.
     */
    private fun isInsideFolder(folder: File, target: File): Boolean {
        val base = folder.canonicalPath
        val resolved = target.canonicalPath
        return resolved.startsWith(base + File.separator)
    }

    private fun downloadAndOpen(courseItem: MaterialItem, position: Int = -1) {

        FileDownloader.setup(App.context)
        val folder = StorageUtils.getIndividualCacheDirectory(this, "study-file")
        val path: String = courseItem.getFileName()
        // Keeps the text before the first dot and adds the reported type, e.g. "notes.v2.pdf" with
        // type "pdf" gives "notes.pdf"; names sharing that first part save to the same file.
        val fileName = path.split(".")[0] + "." + courseItem.getFileType()
        val savePath = folder.path + "/" + fileName
        // A name resolving outside the cache folder ends the call with no download and no further
        // message.
        if (!isInsideFolder(folder, File(savePath))) {
            return
        }
        mFilePath = savePath
        FileDownloader.getImpl().create(courseItem.getFileUrl()).setPath(savePath)
            .setListener(object : FileDownloadSampleListener() {

                override fun completed(task: BaseDownloadTask?) {
                    LoadingDialogHelper.dismiss()
                    // 0 shares to WeChat, 1 to QQ, anything else opens the file in the reader
                    when (position) {
                        0 -> {
                            FileOpenUtils.shareToWeChat(context, File(savePath))
                        }
                        1 -> {
                            FileOpenUtils.shareToQQ(context, File(savePath))
                        }
                        else -> {
                            QbFileReader.openFileReader(this@CourseMaterielDetailActivity, savePath, null) {

                            }
                        }
                    }

                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    LoadingDialogHelper.show(this@CourseMaterielDetailActivity)
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    LoadingDialogHelper.dismiss()
                    showToast("下载失败:${e?.message}")
                }
            })
            .start()
    }

}
