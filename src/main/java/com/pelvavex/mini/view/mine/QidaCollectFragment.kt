/*
 * Shows the user's collected items in a three-column grid and keeps them current. The view model
 * holds two index-aligned lists: getItems holds the raw items and getItemsInstance holds the
 * CollectItem rows the adapter draws, so every insert or removal is made in both at the same
 * index. EventBus handlers on the main thread patch, move or drop entries when events arrive.
 * initView must run before any load, because it sets mType, the layout manager and isPrepared.
 */
package com.pelvavex.mini.view.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.QidaCollectFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.mine.viewmodel.CollectItem
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import event.AnswerEvent
import event.AttendEvent
import event.CollectEvent
import event.LikeEvent
import event.TransmitDataEvent
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

//region 七大的收藏fragment
class QidaCollectFragment : BaseFragment<QidaCollectFragmentBinding>(), ItemPresenter<CollectItem>, RefreshHandler  {
  
    override fun getLayoutId(): Int = R.layout.qida_collect_fragment
  
    //region 视图变量，VM、Adapter、Recyclerview等
    private val mViewModel : QidaCollectViewModel by viewModel() //viewModel
    /**
     * The adapter is built over getItemsInstance, so changes to that list are what the grid shows;
     * this fragment receives the item clicks.
     */
    private val mAdapter by lazy { SingleTypeAdapter<CollectItem>(hostContext, R.layout.item_collect, mViewModel.getItemsInstance()).also { it.setItemPresenter(this@QidaCollectFragment) } } //收藏的adapter
    /**
     * Assigned only in initView; a CollectEvent handled before that would throw when scrolling.
     */
    private lateinit var mLayoutManager: GridLayoutManager //影片的布局管理器
    //endregion

    private var mType = 1  //收藏类型，由参数传入，默认为1

    //region EventBus 订阅的方法，接收EventBus发出来关于各种事件的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectAttendEvent(sendEvent: AttendEvent) {
        // Only the raw item's project flag changes; the adapter's CollectItem is left as it was.
        mViewModel.getItems().forEach { item ->
            if(item.project.id == sendEvent.item.id){
                item.project.isAttended = sendEvent.item.isAttended
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoCollectEvent(sendEvent: CollectEvent) {
        // Clearing hasLoadOnce lets the next lazyLoad or loadData fetch the list again.
        hasLoadOnce = false
        if (mViewModel.getItems().size > 0) {
            var position = -1
            // Finds the first index whose video id matches; position stays -1 if none does.
            for ((index, item) in mViewModel.getItems().withIndex()) {
                if (item.video.id == sendEvent.item.video.id){
                    position = index
                    break
                }
            }
            if(sendEvent.item.video.isCollect){
                // A newly collected item is moved to the front only if it was found past index 0.
                // For example, index 3 is removed from both lists and reinserted at 0. An item
                // already at 0, or not found at -1, is left alone, so nothing new is added.
                if(position > 0){
                    mViewModel.getItems().removeAt(position)
                    mViewModel.getItemsInstance().removeAt(position)
                    mViewModel.getItems().add(0, sendEvent.item)
                    mViewModel.getItemsInstance().add(0, CollectItem(sendEvent.item.video))
                }
            }else{
                // An uncollected item is removed from both lists at the same index, if it was
                // found.
                if (position >= 0) {
                    mViewModel.getItems().removeAt(position)
                    mViewModel.getItemsInstance().removeAt(position)
                }
            }
            // Scrolls to the top whenever the list was non-empty, even if nothing moved.
            mLayoutManager.scrollToPositionWithOffset(0,0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoAnsweredEvent(sendEvent: AnswerEvent) {
        // Sets hasAnswered on the raw items only.
        mViewModel.getItems().forEach { item ->
            if(item.video.id == sendEvent.item){
                item.video.hasAnswered = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLikeEvent(sendEvent: LikeEvent) {
        // Likes update both the raw item and the adapter row's observable fields, so the visible
        // row refreshes through set.
        mViewModel.getItems().forEachIndexed { index,  item->
            if(item.video.id == sendEvent.item.video.id){
                item.video.isLike = sendEvent.item.video.isLike
                item.video.likeCount = sendEvent.item.video.likeCount
                mViewModel.getItemsInstance()[index].apply {
                    this.isLike.set(sendEvent.item.video.isLike)
                    this.likeCount.set(sendEvent.item.video.likeCount)
                }
            }
        }
    }
    //endregion

    //region 生命周期 生命周期相关的方法
    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Base类的初始化相关的方法，如：initView、lazyLoad等
    override fun initView() {
        binding.vm = mViewModel  //绑定数据
        binding.setRefresh(this)
        val bundle = arguments
        if (bundle != null) {
            // A missing bundle or missing key leaves the type at 1.
            mType = bundle.getInt("intent_extra_normal", 1)
        }
        mLayoutManager = GridLayoutManager(activity, 3)
        binding.collectList.run {
            layoutManager = mLayoutManager
            isFocusable = false //取消焦点
            adapter = mAdapter
        }
        binding.refreshLayout.run {
            // Load-more asks for the next page, not a refresh.
            setOnLoadMoreListener { requestData(false) }
        }
        // Lets lazyLoad and loadData run, since both check isPrepared.
        isPrepared = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(sendEvent: TransmitDataEvent) {
        // Only events whose tag matches this fragment's tag append items.
        if (tag.tag.equals(sendEvent.tag?.tag)) {
            mViewModel.apply {
                // The last video's playTime becomes the next paging cursor. An empty videoList
                // fails on index -1, and a null playInfo throws.
                this.setLastPlayTime(sendEvent.videoList[sendEvent.videoList.size -1].playInfo!!.playTime)
                this.getItems().addAll(sendEvent.videoList)
                this.getItemsInstance().addAll(sendEvent.videoList.map { t -> return@map CollectItem(t.video) })
                // A page shorter than getPageSize posts load status 4.
                if (sendEvent.videoList.size < this.getPageSize()) {
                    this.getLoadStatus().postLiveValue(4)
                }
            }
        }
    }

    override fun lazyLoad() {
        // Runs requestData at most once until hasLoadOnce is cleared again.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            requestData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Ignores isRefresh and always does a refresh load under the same once-only guard.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            requestData(true)
        }
    }
    //endregion

    //region RefreshLayout的回调
    fun requestData(isRefresh: Boolean) {
        // The fragment is passed as the refresh handler, along with the collect type.
        mViewModel.loadCollectList(this, isRefresh, mType)
    }
    
    override fun onRefresh() {
        requestData(true)
    }
    //endregion
  
    //region 点击事件
    @SingleClick
    override fun onItemClick(v: View?, item: CollectItem) {
        v?.run {
            // The position comes from the clicked view's adapter position in the grid.
            val position = mLayoutManager.getPosition(v)
            // Type 2 opens the player with mode 0 and every other type uses mode 2. Both pass the
            // whole raw list and this fragment's tag.
            if (mType == 2) {
                activity?.run { IntentKeys.toVideoPlay(this, 0, v, mViewModel.getItems(), position, this@QidaCollectFragment.tag, 2) } //进入七大视频详情
            } else {
                activity?.run { IntentKeys.toVideoPlay(this, 2, v, mViewModel.getItems(), position, this@QidaCollectFragment.tag, 2) } //进入视频播放页
            }
        }
    }
    //endregion
}
//endregion
