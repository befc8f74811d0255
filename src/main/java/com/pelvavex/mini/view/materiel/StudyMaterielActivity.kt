/*
 * Lists study materials page by page and downloads a tapped file into a per-app cache folder, then
 * opens it in QbFileReader or shares it to WeChat or QQ. refreshData asks the view model for a
 * page, posts a status code to refreshStatus and fills viewModel.items, which the adapter is built
 * over. Pull-to-refresh and load-more both go through refreshData. onDestroy deletes every
 * downloaded file, so nothing downloaded here is kept after the screen closes.
 */
package com.pelvavex.mini.view.materiel

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.dueeeke.videoplayer.exo.StorageUtils
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.StudyMaterielActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.FileOpenUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel
import com.pelvavex.mini.view.widget.SelectDialog
import com.tencent.smtt.sdk.QbFileReader
import org.koin.androidx.viewmodel.ext.android.viewModel
import material.MaterialItem
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import java.io.File

class StudyMaterielActivity : BaseActivity<StudyMaterielActivityBinding>(), ItemPresenter<Any>, RefreshHandler {
    private val viewModel: StudyMaterielViewModel by viewModel()
    /**
     * Built over viewModel.items, the same list that refreshData clears and appends to.
     */
    private val adapter: SingleTypeAdapter<MaterialItem> by lazy {
        SingleTypeAdapter<MaterialItem>(context, R.layout.item_study_materiel, viewModel.items).apply {
            setItemPresenter(this@StudyMaterielActivity)
        }
    }
    /**
     * Both extras default to 0 when missing and are passed unchanged to loadMaterials.
     */
    private val id: Int by lazy { getIntentExtra("intent_extra_normal", 0) }
    private val isRecorded: Int by lazy { getIntentExtra("intent_isRecorded", 0) }

    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.item_ll -> {
                showToast("正在加载～")
                downloadAndOpen(item as MaterialItem)
            }
            // The dialog passes the chosen option index on as position, so the same download path
            // either shares or opens the file.
            R.id.share_iv -> {
                // 显示选择对话框（微信或QQ）
                SelectDialog(this@StudyMaterielActivity, { parent, view, position, id ->
                    onShareItemSelected(parent, view, position, id, item as MaterialItem)
                }, listOf("微信", "QQ")).show()
            }
        }
    }

    /**
     * 处理分享选项选择结果
     * 注：position参数对应选项索引（0：微信，1：QQ）
     */
    private fun StudyMaterielActivity.onShareItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long,
        item: MaterialItem
    ) {
        showToast("正在下载文件准备分享，请稍候～")
        downloadAndOpen(item,position)
    }

    private var filePath: String = ""
    /**
     * The default position of -1 falls through to the else branch, which opens the file in the
     * reader instead of sharing it.
     */
    private fun downloadAndOpen(item:MaterialItem, position: Int = -1) {
        FileDownloader.setup(App.context)
        val dir = StorageUtils.getIndividualCacheDirectory(this, "study-file")
        // Keeps only the text before the first dot, e.g. "notes.v2.pdf" becomes "notes", and the
        // file type from the item is appended in its place.
        val extensionStr = item.fileName.split(".")[0]
        val targetFile = File(dir, "$extensionStr.${item.fileType}")
        // Rejects any name whose canonical path does not lie inside the cache folder, so the
        // download can never be written outside it.
        if (!targetFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            showToast("文件名无效")
            return
        }
        filePath=dir.path + "/$extensionStr.${item.fileType}"
        // The field is overwritten by each call, so the callbacks use this local copy to act on
        // their own file even if another download starts first.
        val path = filePath

        FileDownloader.getImpl().create(item.fileUrl)
            .setPath(filePath)
            .setListener(object : FileDownloadSampleListener() {
                override fun completed(task: BaseDownloadTask?) {
                    LoadingDialogHelper.dismissLoading()

                    // 0：分享到微信，1：分享到QQ，其他：直接打开文件
                    when (position) {
                        0->{
                            FileOpenUtils.shareToWeChat(context, File(path))
                        }
                        1->{
                            FileOpenUtils.shareToQQ(context, File(path))
                        }
                        else->{
                            QbFileReader.openFileReader(this@StudyMaterielActivity, path, null) { s ->
                            }
                        }
                    }
                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    LoadingDialogHelper.showLoading(this@StudyMaterielActivity)
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    LoadingDialogHelper.dismissLoading()
                    showToast("下载失败:${e?.message}")
                }
            })
            .start()
    }



    override fun getLayoutId(): Int = R.layout.study_materiel_activity
    override fun refreshData(refresh: Boolean) {
        // The full-page spinner is shown only for a refresh while the list is still empty;
        // load-more relies on the refresh layout instead.
        if ((viewModel.items.isNullOrEmpty()) && refresh)
            viewModel.showLoading()
        viewModel.loadMaterials(id, isRecorded, refresh).autoDisposeSingle(this@StudyMaterielActivity).subscribe({
            viewModel.hideLoading()
            if (it.data != null && it.data!!.isNotEmpty()) {
                // A full page means more may follow, so 5 is posted for a refresh and 3 for
                // load-more. Fewer items than pageSize, or none at all, post 4.
                if (it.data!!.size >= viewModel.pageSize) {
                    viewModel.refreshStatus.postLiveValue(
                        if (refresh) 5
                        else 3
                    )

                } else {
                    viewModel.refreshStatus.postLiveValue(4)
                }

            } else {
                viewModel.refreshStatus.postLiveValue(4)

            }

            // Only a refresh clears the list, so load-more appends to it. An empty refresh result
            // sets page status -2.
            if (refresh) {

                viewModel.items.clear()
                if (it.data.isNullOrEmpty()) {
                    viewModel.setPageStatus(-2)
                }
            }
            // Used only for its side effect. A null data field adds nothing.
            it.data?.map {
                viewModel.items.add(MaterialItem(it))
            }

        }, {
            // A failed load-more keeps the items already shown and posts 3. With nothing loaded,
            // the user gets a toast and page status -1.
            if (viewModel.items.size > 0) {
                viewModel.refreshStatus.postLiveValue(3)
            } else {
                showToast("加载失败:${it.message}")
                viewModel.setPageStatus(-1)
            }
        })
    }

    override fun onRefresh() {
        refreshData(true)
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.refreshHandler = this
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@StudyMaterielActivity.context)
            adapter = this@StudyMaterielActivity.adapter
        }
        // Load-more passes false, so earlier pages stay in the list.
        binding.refreshLayout.setOnLoadMoreListener { refreshData(false) }
    }
    override fun onDestroy() {
        // Resolves the same folder as downloadAndOpen, so every file downloaded on this screen is
        // removed before the activity is torn down.
        val dir = StorageUtils.getIndividualCacheDirectory(this, "study-file")
        cleanDirectory(dir)
        super.onDestroy()
    }

    /**
     * 递归删除目录中的所有文件，目录本身保留
     * @param file 要清理的目录
     */
    private fun cleanDirectory(file: File) {
        // listFiles returns null for a path that is not a readable directory. Both null and empty
        // end the recursion. Subfolders are emptied but not deleted.
        val files = file.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }
        for (fileItem in files) {
            if (fileItem.isFile) {
                File(fileItem.path).delete()
            } else {
                cleanDirectory(fileItem)
            }
        }
    }
}
