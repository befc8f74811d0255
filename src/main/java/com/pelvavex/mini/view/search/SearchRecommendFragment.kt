/*
 * Shows the search recommendation screen: a vertical list built from the view model's
 * mContentList, where one row holds a horizontal strip of videos backed by viewModel.list and
 * other rows are column-type headers that expand to show their projects below them. loadData fills
 * both lists from two independent requests, and a column header at index 3 of mContentList is
 * expanded once the column types arrive. Clicks from both adapters come back through onItemClick
 * and are dispatched by view id. EventBus handlers on the main thread copy attend, collect, answer
 * and like changes into the cached data so the rows stay in step. scrollToItem and the scroll
 * listener work as a pair to bring an item to the top.
 */
package com.pelvavex.mini.view.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.SearchRecommendFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2
import com.pelvavex.mini.view.column.viewmodel.ColumnTitleItem
import com.pelvavex.mini.view.search.viewmodel.ColumnItemTypeWrapper
import com.pelvavex.mini.view.search.viewmodel.SearchRecommendViewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import event.AttendEvent
import event.CollectEvent
import event.AnswerEvent
import event.LikeEvent
import app.util.ListUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能：推荐搜索
 */
class SearchRecommendFragment : BaseFragment<SearchRecommendFragmentBinding>(), ItemPresenter<Any>, RefreshHandler {

    /**
     * Set anew each time a type-1 row is bound, and read by the workRC click to find the clicked
     * video's position, so that click needs such a bind to have happened first.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set by scrollToItem when the target lay below the visible range; the scroll listener clears
     * it and scrolls again to toPosition.
     */
    private var shouldScroll: Boolean = false
    private var toPosition: Int = 0

    private val viewModel: SearchRecommendViewModel by viewModel()

    /**
     * The view type comes from the item's class and picks the layout: a ColumnItemTypeWrapper uses
     * type 2 and item_title, an InteresetItemViewModelWrapper uses 3 and item_column, a
     * ColumnTitleItem uses 0 and item_search_title, and anything else uses 1 and item_search_hori.
     */
    private val contentAdapter by lazy {
        // 按条目类型选择布局
        MultiTypeAdapter(hostContext, viewModel.mContentList) { item ->
            when (item) {
                is ColumnItemTypeWrapper -> 2
                is InteresetItemViewModelWrapper -> 3
                is ColumnTitleItem -> 0
                else -> 1
            }
        }.apply {
            putItemLayout(0, R.layout.item_search_title)
            putItemLayout(1, R.layout.item_search_hori)
            putItemLayout(2, R.layout.item_title)
            putItemLayout(3, R.layout.item_column)
            // 横向作品列表绑定时设置其布局管理器和适配器
            setOnBindListener { holder, _, viewType ->
                if (viewType == 1) {
                    // Each bind of the horizontal row reattaches the same worksAdapter, so the
                    // video strip keeps its data across rebinds.
                    val worksRV = holder!!.itemView.findViewById<RecyclerView>(R.id.horiRV)
                    layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
                    worksRV.layoutManager = layoutManager
                    worksRV.adapter = worksAdapter
                }
            }
            setItemPresenter(this@SearchRecommendFragment)
        }
    }

    /**
     * Lists viewModel.list, whose entries are built from viewModel.dataList in the same order, so
     * index i means the same video in both.
     */
    private val worksAdapter by lazy {
        SingleTypeAdapter<ColumnItemViewModel2>(hostContext, R.layout.item_seacrch_recommand_works, viewModel.list).apply {
            setItemPresenter(this@SearchRecommendFragment)
        }
    }

    /**
     * The single-click guard sits here because both adapters report their clicks to this one
     * method.
     */
    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        handleItemClick(v, item)
    }

    @CheckLogin
    private fun attend(project: Project, item: InteresetItemViewModelWrapper) {
        attendProject(project, item)
    }

    /**
     * On success the row's observable flag is set from the old project value before the project
     * itself is flipped, so the two end up equal; on error only the loading state is cleared.
     */
    private fun attendProject(project: Project, item: InteresetItemViewModelWrapper) {
        viewModel.addAttendColumn(project.id, project.isAttended).subscribe(
                {
                    item.isAttended.set(!project.isAttended)
                    project.isAttended = !project.isAttended
                }, {
            viewModel.hideLoading()
        })
    }

    private fun handleItemClick(v: View?, item: Any) {
        v ?: return
        when (v.id) {
            R.id.attendBtn -> {
                attend((item as InteresetItemViewModelWrapper).project, item)
            }
            // A header toggles on its expanded flag: collapsed fetches or reinserts projects,
            // expanded removes them.
            R.id.titleLL -> {
                item as ColumnItemTypeWrapper
                if (!item.getExpanded().get()) {
                    expandColumn(item)
                } else {
                    // 收起：移除该分类下展开的条目
                    viewModel.mContentList.apply {
                        // Removes exactly as many items as the header has cached projects,
                        // starting right after it; for a header at index 3 with 4 projects that is
                        // indices 4 to 7.
                        val index = viewModel.mContentList.indexOf(item) + 1
                        ListUtils.removeItems(this, index, item.getProjects()!!.size)
                    }
                    item.getExpanded().set(false)
                }
            }
            // The position comes from the horizontal layout manager stored at bind time and
            // indexes into viewModel.dataList for playback.
            R.id.workRC -> {
                val position = layoutManager.getPosition(v)
                activity?.let {
                    IntentKeys.toVideoPlay(it, 2, v, viewModel.dataList, position, tag, 6)
                }
            }
            else -> {
                val model = item as InteresetItemViewModelWrapper
                activity?.let {
                    IntentKeys.toColumnDetail(it, v.findViewById(R.id.iv_cover), model.project)
                }
            }
        }
    }

    /**
     * The first expansion fetches the projects and caches them on the header; later expansions
     * reinsert the cache without a request.
     */
    private fun expandColumn(item: ColumnItemTypeWrapper) {
        if (item.getProjects() == null) {
            viewModel.fetchProjects(item.getTypeId()).autoDisposeSingle(this).subscribe(
                    {
                        viewModel.hideLoading()
                        it.data?.run {
                            // Only a column whose projects came is expanded, so a collapse finds them.
                            item.getExpanded().set(true)
                            item.setProjects(ArrayList())
                            item.getProjects()!!.addAll(map { a -> InteresetItemViewModelWrapper(a) })
                            viewModel.mContentList.apply {
                                val index = viewModel.mContentList.indexOf(item) + 1
                                addAll(index, item.getProjects()!!)
                            }
                            // Headers at index 3 or above are not scrolled, so only one further
                            // down the list is pulled toward the top.
                            if (viewModel.mContentList.indexOf(item) > 3) {
                                scrollToItem(binding.searchRV, viewModel.mContentList.indexOf(item))
                            }
                        }
                    }, {
                viewModel.hideLoading()
            })
        } else {
            // Reinserts the cached wrappers right after the header, the same span a collapse later
            // removes.
            viewModel.mContentList.apply {
                val index = viewModel.mContentList.indexOf(item) + 1
                addAll(index, item.getProjects()!!)
            }
            if (viewModel.mContentList.indexOf(item) > 3) {
                scrollToItem(binding.searchRV, viewModel.mContentList.indexOf(item))
            }
            item.getExpanded().set(true)
        }

    }

    /**
     * The scroll listener acts on any scroll state change, but does something only while
     * shouldScroll is set, running the second step of a long scroll once.
     */
    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        viewModel.resetData()
        binding.searchRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.searchRV.isFocusable = false
        binding.searchRV.adapter = contentAdapter
        binding.searchRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (shouldScroll) {
                    shouldScroll = false
                    scrollToItem(binding.searchRV, toPosition)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttendEvent(event: AttendEvent) {
        // Project flags in dataList are brought into line first, then the wrappers shown in
        // mContentList.
        viewModel.dataList.forEach {
            if (it.project.id == event.item.id) {
                it.project.isAttended = event.item.isAttended
            }
        }
        viewModel.mContentList.forEach {
            when (it) {
                is InteresetItemViewModelWrapper -> {
                    if (it.projectId == event.item.id) {
                        it.isAttended.set(event.item.isAttended)
                        it.project.isAttended = event.item.isAttended
                        // The attend count moves by one in the event's direction, so a follow
                        // gives plus one and an unfollow gives minus one.
                        if (event.item.isAttended){
                            it.attendCount.set(it.attendCount.get()+1)
                        }else{
                            it.attendCount.set(it.attendCount.get()-1)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CollectEvent) {
        // Only the cached video model is updated; no observable field changes here.
        viewModel.dataList.forEach {
            if (it.video.id == event.item.video.id) {
                it.video.isCollect = event.item.video.isCollect
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerEvent(event: AnswerEvent) {
        // The event carries a bare video id, and every matching video is marked answered.
        viewModel.dataList.forEach {
            if (it.video.id == event.item) {
                it.video.hasAnswered = true
            }
        }
    }

    /**
     * Both lists are reset and the header items are added again before the two requests, which run
     * independently and may finish in either order.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.resetData()
        viewModel.addHeaderItems()
        viewModel.fetchVideoList().autoDisposeSingle(this).subscribe(
                {
                    it.data?.let {
                        viewModel.dataList.addAll(it)
                        // One ColumnItemViewModel2 is built for each entry of dataList, keeping
                        // viewModel.list aligned by index with dataList.
                        viewModel.list.addAll(viewModel.dataList.map { ColumnItemViewModel2(it.video, it.video.cover, it.video.title) })
                    }
                },
                {
                    viewModel.hideLoading()
                }
        )
        viewModel.fetchColumnTypes().autoDisposeSingle(this).subscribe(
                {
                    it.data?.let {
                        if (it.isNotEmpty()){
                            viewModel.mContentList.addAll(it.map { ColumnItemTypeWrapper(it) })
                            // Expands whatever item is at index 3 once the column types are
                            // appended; the cast needs that item to be a ColumnItemTypeWrapper,
                            // which expandColumn then fetches.
                            expandColumn(viewModel.mContentList[3] as ColumnItemTypeWrapper)
                        }else{
                            viewModel.hideLoading()
                        }
                    }
                },
                {
                    viewModel.hideLoading()
                }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(event: LikeEvent) {
        // The index i is used on both dataList and list, which relies on the two being built in
        // the same order.
        viewModel.dataList.forEachIndexed { i, it ->
            if (it.video.id == event.item.video.id) {
                it.video.isLike = event.item.video.isLike
                it.video.likeCount = event.item.video.likeCount
                viewModel.list[i].isLike.set(event.item.video.isLike)
                viewModel.list[i].likeCount.set(event.item.video.likeCount)
            }
        }

    }

    override fun canTrack(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.search_recommend_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Visible positions are read from the first and last attached children, so the result depends
     * on the layout at call time.
     */
    private fun scrollToItem(targetRecycleview: RecyclerView, position: Int) {
        //获取当前可见范围的第一个子项的位置
        val firstVisiblePos =
            targetRecycleview.getChildLayoutPosition(targetRecycleview.getChildAt(0))
        //获取当前可见范围的最后一个子项的位置
        val lastVisiblePos =
            targetRecycleview.getChildLayoutPosition(targetRecycleview.getChildAt(targetRecycleview.childCount - 1))
        when {
            // 如果指定跳转位置位于 “第一个可见位置” 之前，则直接使用 smoothScrollToPosition 跳转即可。
            position < firstVisiblePos -> targetRecycleview!!.smoothScrollToPosition(position)
            // 如果指定跳转位置在可见范围内，则调用 smoothScrollBy 将其滚动到顶部
            position <= lastVisiblePos -> {
                // A target inside the visible range is scrolled by the top offset of its child
                // view. With first visible 2, last 6 and target 4, movePosition is 2, and the list
                // scrolls by child 2's top so the item lands at the top.
                val movePosition = position - firstVisiblePos
                if (movePosition >= 0 && movePosition < targetRecycleview!!.childCount) {
                    val top = targetRecycleview!!.getChildAt(movePosition).top
                    targetRecycleview!!.smoothScrollBy(0, top)
                }
            }
            // 如果指定跳转位于“最后可见项”之后，则先调用 smoothScrollToPosition，滚动状态变化时再次定位
            else -> {
                // smoothScrollToPosition only brings a lower item to the bottom edge. The flag
                // makes the listener call this method again, and the target is then visible, so it
                // is moved to the top.
                targetRecycleview!!.smoothScrollToPosition(position)
                toPosition = position
                shouldScroll = true
            }
        }
    }

    /**
     * A pull to refresh reloads everything the same way as the first load.
     */
    override fun onRefresh() {
        loadData(false)
    }

}
