/*
 * Shows a course's study materials in a refreshable, paged list and lets buyers open or share each
 * file. getData asks the view model for course resources, rebuilds or extends its items and
 * reports the load state, while the adapter hides the arrow and share icons unless isBuy is 1. A
 * click on an item downloads the file with FileDownloader into a "study-file" cache directory.
 * When the download completes, the file either opens in a file reader or goes to the share target
 * picked in a dialog. The files in that directory are deleted when the fragment is destroyed.
 */
package com.pelvavex.mini.view.materiel

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader

import com.dueeeke.videoplayer.exo.StorageUtils
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemStudyMaterielBinding
import com.pelvavex.mini.databinding.MaterielListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.FileOpenUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseResEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel
import com.pelvavex.mini.view.widget.SelectDialog
import com.tencent.smtt.sdk.QbFileReader

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

import material.MaterialItem

import presenter.ItemPresenter
import listener.OnBindListener

import ui.refresh.RefreshHandler

class MaterielListFragment : BaseFragment<MaterielListFragmentBinding>(),
  ItemPresenter<Any>, RefreshHandler {

  private val mViewModel by viewModel<MaterielListViewModel>()

  /**
   * Falls back to an empty CourseInfoEntity when the argument is absent; its isBuy and courseId
   * drive icon visibility, click gating and loading.
   */
  private val mCourseInfoEntity by lazy {
    getArgument("intent_course_info", CourseInfoEntity()) as CourseInfoEntity
  }

  private val mAdapter by lazy {
    SingleTypeAdapter(hostContext, R.layout.item_study_materiel, mViewModel.items).apply {
      setItemPresenter(this@MaterielListFragment)
      setOnBindListener(object : OnBindListener {
        override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
          if (holder != null) {
            val binding = holder.binding as ItemStudyMaterielBinding
            binding.arrowIv.visibility = if (mCourseInfoEntity.isBuy == 1) View.VISIBLE else View.GONE
            binding.shareIv.visibility = if (mCourseInfoEntity.isBuy == 1) View.VISIBLE else View.GONE
          }
        }
      })
    }
  }

  /**
   * Deletes files recursively but leaves every directory in place; a directory that is empty or
   * cannot be listed returns at once.
   */
  private fun clearDirectory(file: File) {
    val childFile: Array<File>? = file.listFiles()
    if (childFile.isNullOrEmpty()) {
      return
    }
    childFile.forEach {
      if (it.isFile) {
        it.delete()
      } else {
        clearDirectory(it)
      }
    }
  }

  private var mFilePath: String = ""

  /**
   * type -1, the default, opens the file for reading, while 0 and 1 come from the share dialog's
   * position.
   */
  private fun openMaterial(item: MaterialItem, type: Int = -1) {
    FileDownloader.setup(App.context)
    var directory = StorageUtils.getIndividualCacheDirectory(context, "study-file")
    // Keeps only the text before the first dot and appends fileType, so "notes.v2.pdf" with
    // fileType "pdf" becomes "notes.pdf".
    val fileName: String = item.fileName.split(".")[0] + '.' + item.fileType
    // A name that resolves outside the cache directory is refused with a toast, and nothing is
    // downloaded.
    if (!File(directory, fileName).canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
      showToast("加载失败")
      return
    }
    mFilePath = directory.path + "/" + fileName
    // The listener captures this local copy, so a later call that overwrites mFilePath does not
    // change which file this download opens or shares.
    val filePath = mFilePath
    FileDownloader.getImpl().create(item.fileUrl)
      .setPath(mFilePath)
      .setListener(object : FileDownloadSampleListener() {

        override fun started(task: BaseDownloadTask?) {
          super.started(task)
          LoadingDialogHelper.showLoading(context)
        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
          LoadingDialogHelper.dismissLoading()
          showToast("加载失败")
        }

        override fun completed(task: BaseDownloadTask?) {
          LoadingDialogHelper.dismissLoading()
          // 0 and 1 are the share targets picked in the dialog; anything else opens the file for reading
          when (type) {
            0 -> {
              FileOpenUtils.shareToWechat(hostContext, File(filePath))
            }
            1 -> {
              FileOpenUtils.shareToQQ(hostContext, File(filePath))
            }
            else -> {
              QbFileReader.openFileReader(hostContext, filePath, null) { s ->
              }
            }
          }
        }
      })
      .start()
  }

  private fun getData(isRefresh: Boolean) {
    // The full-page loading state appears only when refreshing an empty list, so a pull-to-refresh
    // over shown items keeps them visible.
    if (isRefresh && mViewModel.items.size == 0) {
      mViewModel.showLoading()
    }
    mViewModel.getCourseRes(mCourseInfoEntity.courseId, isRefresh)
      .bindLifecycle(this)
      .subscribe({
        if (isRefresh) {
          mViewModel.items.clear()
          // On a refresh with no data, the list is cleared and marked with failure code -2, but
          // loadFinished below still runs.
          if (it.data.isNullOrEmpty()) {
            mViewModel.loadFailed(-2)
          }
        }
        // Each entry is wrapped in a MaterialItem and appended; loadFinished receives the page
        // size, or null when data is null.
        it.data?.map { mViewModel.items.add(MaterialItem(it)) }
        mViewModel.loadFinished(isRefresh, it.data?.size)
      }, {
        // If items are already shown, a failed load only posts state 3 and keeps the list;
        // otherwise it shows the error message and marks failure code -1.
        if (mViewModel.items.size > 0) {
          mViewModel.loadState.postLiveValue(3)
        } else {
          showToast("加载失败:${it.message}")
          mViewModel.loadFailed(-1)
        }
      })
  }

  override fun onItemClick(view: View?, item: Any) {
    // Every click is blocked with a toast until the course is bought.
    if (mCourseInfoEntity.isBuy != 1) {
      showToast("报名或购买后才能查看哦～")
      return
    }
    when(view?.id) {
      R.id.item_ll -> {
        showToast("正在加载～")
        openMaterial(item as MaterialItem)
      }
      R.id.share_iv -> {
        SelectDialog(activity, { _, _, position, _ ->
          showToast("正在下载文件准备分享，请稍候～")
          // position is passed on as the share type, so the order of this list must match the 0 and 1
          // cases in openMaterial.
          openMaterial(item as MaterialItem, position)
        }, mutableListOf("微信", "QQ")).show()
      }
    }

  }

  override fun getLayoutId(): Int = R.layout.materiel_list_fragment

  override fun initView() {
    binding.apply {
      vm = mViewModel
      refresh = this@MaterielListFragment

      recyclerView.layoutManager = LinearLayoutManager(hostContext)
      recyclerView.adapter = mAdapter

      // Load-more appends the next page through getData(false), while pull-to-refresh reaches
      // onRefresh through the bound refresh handler.
      refreshLayout.setOnLoadMoreListener { getData(false) }
    }
  }

  /**
   * Left empty, because loading runs through lazyLoad, onRefresh and the load-more listener, all
   * of which call getData.
   */
  override fun loadData(isRefresh: Boolean) {}

  override fun lazyLoad() {
    // The first load happens once, only after the view is prepared and shown.
    if (!isPrepared || !isShown || hasLoadOnce) return
    hasLoadOnce = true
    getData(true)
  }

  override fun onDestroy() {
    // Deletes the downloaded materials so they do not remain in the cache after the fragment is
    // gone.
    val directory = StorageUtils.getIndividualCacheDirectory(hostContext, "study-file")
    clearDirectory(directory)
    super.onDestroy()
  }

  override fun onRefresh() {
    getData(true)
  }

}
