/*
 * Shows a course's study materials in a RecyclerView backed by the shared view model's
 * mMaterielList, in one of two layouts chosen by loadCoursewareGroups. With one group it is a
 * flat, paged list of MaterialItem rows; with several, each CourseTableItemWrapper header expands
 * into MaterialItem children fetched on demand, with a trailing CourseMaterialItem row that
 * fetches that group's next page. Each header caches its fetched rows in children, and expanding,
 * collapsing and loading more splice them into or out of the flat list right after the header, so
 * the two lists must stay in step. Tapping a material downloads it to a cache directory and then
 * opens it with QbFileReader, or hands it to FileOpenUtils for the share dialog's choice.
 */
package com.pelvavex.mini.view.course

import android.view.View
import android.widget.AdapterView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ListUtils
import com.dueeeke.videoplayer.exo.StorageUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemMaterielTableDetailGroupBinding
import com.pelvavex.mini.databinding.TableLessonFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.FileOpenUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.course.viewmodel.CourseMaterialItem
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper
import com.pelvavex.mini.view.widget.SelectDialog
import com.tencent.smtt.sdk.QbFileReader
import material.MaterialItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import presenter.ItemPresenter
import listener.OnBindListener
import ui.refresh.RefreshHandler
import java.io.File

class TableMaterialFragment : BaseFragment<TableLessonFragmentBinding>(), RefreshHandler,
    ItemPresenter<Any> {
    private val mViewModel: CourseTableDetailsViewModel by sharedViewModel()

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(
            hostContext,
            mViewModel.mMaterielList,
            object : MultiTypeAdapter.MultiViewTyper {
                // Headers map to type 0 and materials to 1; anything else, in practice the
                // CourseMaterialItem paging row, falls to 2, and each type gets its layout below.
                override fun getItemType(item: Any) = when (item) {
                    is CourseTableItemWrapper -> 0
                    is MaterialItem -> 1
                    else -> 2
                }
            }
        ).apply {
            putItemLayout(0, R.layout.item_materiel_table_detail_group)
            putItemLayout(1, R.layout.item_table_materiel_child)
            putItemLayout(2, R.layout.item_more_material_child)
            itemPresenter = this@TableMaterialFragment
            setOnBindListener(object : OnBindListener {
                override fun onBind(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    //设置课程第一条的Margin为0
                    if (viewType == 0 && holder != null) {
                        val binding = holder.binding as ItemMaterielTableDetailGroupBinding
                        val lp = binding.courseLayout.layoutParams as RecyclerView.LayoutParams
                        // The header's original top margin is cached in a view tag on first bind,
                        // because recycled holders keep whatever margin they last had: a holder
                        // first bound at position 0 with margin 10 stores 10 and gets 0, and when
                        // later rebound at position 3 it gets 10 back.
                        val defaultTop = binding.courseLayout.getTag(R.id.course_rl) as? Int
                            ?: lp.topMargin.also { binding.courseLayout.setTag(R.id.course_rl, it) }
                        lp.topMargin = if (position == 0) 0 else defaultTop
                        binding.courseLayout.layoutParams = lp
                    }
                }
            })
        }
    }
    /**
     * Set only when exactly one group qualifies; the load-more listener pages this course.
     */
    private var mCourseId: Int = 0
    private var mFilePath = ""
    /**
     * Next page to request in flat mode: reset to 1 on each group load, raised after every
     * successful page that carries data.
     */
    private var mPage = 1

    // position: 0 and 1 are the entries of the share dialog, -1 opens the file in the reader
    private fun downloadAndOpen(item: MaterialItem, position: Int = -1) {
        FileDownloader.setup(App.context)
        val path = StorageUtils.getIndividualCacheDirectory(hostContext, "study-file")
        // Only the text before the first dot is kept and the server's file type is appended, so
        // "notes.v2.pdf" with type "pdf" becomes "notes.pdf".
        val subName = item.fileName.split(".")[0]
        val fileName = "$subName.${item.fileType}"
        // The completion callback reads a local copy of the path set at start.
        mFilePath = path.path + "/" + fileName
        val filePath = mFilePath
        // started shows the loading dialog; completed and error both dismiss it before acting.
        FileDownloader.getImpl().create(item.fileUrl).setPath(filePath).setListener(object : FileDownloadSampleListener() {
            override fun completed(task: BaseDownloadTask?) {
                LoadingDialogHelper.dismiss()
                when (position) {
                    0 -> FileOpenUtils.openFile(hostContext, File(filePath))
                    1 -> FileOpenUtils.openFileWithChooser(hostContext, File(filePath))
                    else -> QbFileReader.openFileReader(activity, filePath, null) {
                    }
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                LoadingDialogHelper.dismiss()
                showToast("下载失败！")
            }

            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                LoadingDialogHelper.show(hostContext)
            }
        }).start()
    }

    /**
     * Expands a header, or with a loader fetches that header's next page, inserting new rows into
     * both wrapper.children and the flat list.
     */
    private fun expandOrLoadLessons(
        wrapper: CourseTableItemWrapper,
        loader: CourseMaterialItem? = null
    ) {
        // A request is made for a load-more tap or on a header's first expansion; otherwise the
        // cached children are reused without a network call.
        if (loader != null || wrapper.children.isEmpty()) {
            LoadingDialogHelper.show(hostContext)
            mViewModel.getMaterialList(wrapper.id, loader?.page ?: 1)
                .doFinally { LoadingDialogHelper.dismiss() }
                .autoDisposeSingle(this)
                .subscribe({
                    // The loader's page rises even when the page comes back empty, but that loader
                    // is then removed.
                    loader?.let { it.page++ }
                    if (it.data.isNullOrEmpty()) {
                        showToast("暂无课件列表！")
                        loader?.let {
                            mViewModel.mMaterielList.remove(it)
                            wrapper.children.remove(it)
                        }
                        wrapper.isExpand.set(true)
                    } else {
                        it.data?.map { entity ->
                            MaterialItem(entity)
                        }?.let { list ->
                            val cl = list.toMutableList<Any>()
                            // A loader row is added only on the first page and only when it is
                            // full: with page size 10, ten results give ten rows plus one loader.
                            if (loader == null && list.size == mViewModel.mPageSize) {
                                cl.add(CourseMaterialItem(wrapper))
                            }
                            // New rows go before an existing trailing loader so the loader stays
                            // last in children.
                            if (wrapper.children.isNotEmpty() && wrapper.children.last() is CourseMaterialItem) {
                                wrapper.children.addAll(
                                    wrapper.children.size - 1,
                                    cl
                                )
                            } else {
                                wrapper.children.addAll(cl)
                            }
                            // For load-more, inserting at the loader's index pushes the loader
                            // below the new rows; for a first load, rows start right after the
                            // header.
                            mViewModel.mMaterielList.addAll(
                                (if (loader != null) mViewModel.mMaterielList.indexOf(loader) else mViewModel.mMaterielList.indexOf(
                                    wrapper
                                ) + 1),
                                cl
                            )
                            // A short page means no more data: with page size 10, a page of 4 is
                            // inserted and the loader, now last in both lists, is removed.
                            if (list.size < mViewModel.mPageSize && loader != null) {
                                mViewModel.mMaterielList.remove(loader)
                                wrapper.children.removeAt(wrapper.children.size - 1)
                            }
                        }
                        wrapper.isExpand.set(true)
                    }
                }, {
                    showToast("网络异常！")
                })
        } else {
            if (wrapper.children.isEmpty()) {
                showToast("暂无课件列表！")
            } else {
                // Re-expansion reinserts all cached children, including any loader row, right
                // after the header.
                mViewModel.mMaterielList.addAll(
                    mViewModel.mMaterielList.indexOf(wrapper) + 1,
                    wrapper.children
                )
                wrapper.isExpand.set(true)
            }
        }
    }

    //item点击
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.item_ll -> {
                showToast("正在加载～")
                downloadAndOpen(item as MaterialItem)
            }
            R.id.share_iv -> {
                val materialItem = item as MaterialItem
                SelectDialog(
                    activity,
                    { parent, itemView, position, id -> onShareItemClick(materialItem, parent, itemView, position, id) },
                    listOf("微信", "QQ")
                ).show()
            }
            R.id.course_rl -> {
                (item as CourseTableItemWrapper).let { wrapper ->
                    if (wrapper.isExpand.get()) {
                        // Collapsing passes the header's next index and the cached child count, so
                        // the visible rows after the header must mirror wrapper.children exactly.
                        ListUtils.removeRange(
                            mViewModel.mMaterielList,
                            mViewModel.mMaterielList.indexOf(item) + 1,
                            wrapper.children.size
                        )
                        wrapper.isExpand.set(false)
                    } else {
                        expandOrLoadLessons(item)
                    }
                }
            }
            // Tapping the paging row fetches the next page for the header the loader belongs to.
            R.id.loadingRL -> {
                val loader = (item as CourseMaterialItem)
                expandOrLoadLessons(loader.wrapper, loader)
            }
        }
    }

    private fun onShareItemClick(
        item: Any,
        view: AdapterView<*>?,
        view2: View?,
        i: Int,
        l: Long
    ) {
        showToast("正在下载文件准备分享，请稍候～")
        // The dialog's clicked index becomes downloadAndOpen's position, so the first and second
        // entries pick the two FileOpenUtils calls.
        downloadAndOpen(item as MaterialItem, i)
    }

    private fun loadMaterials(courseId: Int) {
        // Flat mode: pages one course through mPage and the refresh layout's load-more.
        mViewModel.getMaterialList(courseId, mPage)
            .autoDisposeSingle(this)
            .subscribe({
                it.data?.let { data ->
                    if (mPage == 1) mViewModel.mMaterielList.clear()
                    data.map { entity -> MaterialItem(entity) }
                        .map { item ->
                            mViewModel.mMaterielList.add(item)
                        }
                    mPage++
                }
                mViewModel.finishPage(false, it.data?.size, mViewModel.mPageSize)
            }, { e ->
                if (mViewModel.mMaterielList.size <= 0) {
                    showToast("加载失败:${e.message}")
                    mViewModel.loadingMaterial.postLiveValue(-1)
                } else {
                    mViewModel.refreshState.postLiveValue(3)
                }
            })
    }

    private fun loadCoursewareGroups() {
        mViewModel.loadingMaterial.postLiveValue(0)
        // A group qualifies when its isRecorded is 2 or it reports data; the count picks empty,
        // flat or grouped mode.
        val validGroups = mViewModel.groupList.filter { it.isRecorded == 2 || it.hasData }
        if (validGroups.isEmpty()) {
            mViewModel.loadingMaterial.postLiveValue(-2)
        } else if (validGroups.size == 1) {
            mCourseId = validGroups.first().courseId
            mPage = 1
            loadMaterials(mCourseId)
        } else {
            mViewModel.loadingMaterial.postLiveValue(1)
            // Grouped mode pages each header through its own loader row, so the layout's load-more
            // stays off.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.isFocusable = false
            mViewModel.mMaterielList.clear()
            mViewModel.mMaterielList.addAll(validGroups.map {
                CourseTableItemWrapper(
                    it
                )
            })
            // The first header is expanded at once, triggering its first page fetch.
            expandOrLoadLessons(mViewModel.mMaterielList.first() as CourseTableItemWrapper)
        }
    }

    override fun onRefresh() {
        loadCoursewareGroups()
    }

    override fun loadData(isRefresh: Boolean) {
    }

    //******************生命周期********************
    //***********************************************

    override fun getLayoutId() = R.layout.table_lesson_fragment

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = mAdapter
        }
        // Load-more pages mCourseId, which only single-group mode sets.
        binding.refreshLayout.setOnLoadMoreListener {
            loadMaterials(mCourseId)
        }
    }

    override fun lazyLoad() {
        // The first load runs once, only after the view is prepared and the fragment is shown;
        // later loads come from onRefresh.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadCoursewareGroups()
        }
    }
}
