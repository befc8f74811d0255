/*
 * Shows the course goods for a lesson whose id comes from the launching intent. The item list
 * lives in the view model and is the list the adapter is built over. Pull-to-refresh, load-more
 * and the binding's refresh handler all call refreshData, which passes each result to acceptData
 * or acceptError. Tapping a course row opens the course detail screen with a shared image
 * transition. A LivePlayerEvent on the main thread closes the screen.
 */
package com.pelvavex.mini.view.livegoods

import android.app.ActivityOptions
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.LiveGoodsActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeFlowable
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CompositeCourseEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.CourseInfoActivity
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.livegoods.viewmodel.LiveGoodsViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import events.LivePlayerEvent

import com.scwang.smart.refresh.layout.api.RefreshLayout

import presenter.ItemPresenter

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import ui.refresh.RefreshHandler

/**
 * 传入课时id
 * 拉取商品数据
 */
class LiveGoodsActivity : BaseActivity<LiveGoodsActivityBinding>(), RefreshHandler, ItemPresenter<Any> {

    private val mViewModel: LiveGoodsViewModel by viewModel()
    /**
     * Defaults to an empty string when the extra is missing. The same value goes with every load
     * and is forwarded to the course screen.
     */
    private val mLessonId by lazy { getIntentExtra("intent_extra_normal", "") }
    /**
     * Built lazily on first use in initView. The activity registers itself as item presenter so
     * row taps reach onItemClick.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<ThirdCompositeCourseItemWrapper>(
            context,
            R.layout.item_shop_course,
            mViewModel.getItems()
        ).apply {
            setItemPresenter(this@LiveGoodsActivity)
        }
    }

    override fun onItemClick(v: View?, item: Any) {
        // Only taps on the courseRL view act. Items that are not ThirdCompositeCourseItemWrapper
        // are ignored.
        if (v != null && v.id == R.id.courseRL) {
            (item as? ThirdCompositeCourseItemWrapper)?.let {
                // The tapped row's course_iv view is the shared element, named "courseImageView",
                // for the transition.
                startActivity(Intent(this, CourseInfoActivity::class.java).apply {
                    putExtra(IntentKeys.courseIdKey, it.courseId)
                    putExtra(IntentKeys.courseNameKey, it.lessonName)
                    putExtra(IntentKeys.lessonIdKey, mLessonId)
                }, ActivityOptions.makeSceneTransitionAnimation(this,
                    v.findViewById(R.id.course_iv), "courseImageView").toBundle())
            }
        }
    }

    /**
     * When isRefresh is true the load starts over, and when false it loads more.
     * autoDisposeFlowable ties the subscription to this activity.
     */
    override fun refreshData(isRefresh: Boolean) {
        mViewModel.loadData(mLessonId, isRefresh)
            .autoDisposeFlowable(this)
            .subscribe({ acceptData(isRefresh, it) }, this::acceptError)
    }

    private fun acceptData(isRefresh: Boolean, json: BaseJson<MutableList<CompositeCourseEntity>>) {
        // List changes happen between prepareLoad and finishLoad. finishLoad gets the received
        // count, or null when data is null.
        mViewModel.prepareLoad()
        if (isRefresh) {
            mViewModel.getItems().clear()
        }
        // Null data adds nothing. A refresh that returns null data still clears the list, so it
        // ends up empty.
        json.data?.forEach {
            mViewModel.getItems().add(ThirdCompositeCourseItemWrapper(it))
        }
        mViewModel.finishLoad(isRefresh, json.data?.size)
    }

    private fun acceptError(e: Throwable) {
        // The error is dropped, the items stay as they were, and only the load state changes.
        mViewModel.setLoadState(-1)
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LiveGoodsActivity.context)
            adapter = mAdapter
        }
        // Both gestures share refreshData and differ only in the isRefresh flag.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(true)
            }
        })
    }

    override fun getLayoutId() = R.layout.live_goods_activity

    /**
     * Called through the binding's refresh variable, which is set in initView, and always reloads
     * from the start.
     */
    override fun onRefresh() {
        refreshData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LivePlayerEvent) {
        finish()
    }
}
