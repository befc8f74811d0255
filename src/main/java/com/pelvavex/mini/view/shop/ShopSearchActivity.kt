/*
 * Shows course search results in a paged list, loading each page from ShopSearchViewModel when a
 * keyword is submitted or more results are requested. The adapter and loadSearchResult share the
 * view model's items() list, so adding to or clearing that list changes what is displayed.
 * Flash-sale items get a countdown, and each countdown view's click_time tag holds the item it is
 * bound to. When the countdown ends, onEnd uses that tag to return the item to its sale price.
 */
package com.pelvavex.mini.view.shop

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ItemLiveLessonBinding
import com.pelvavex.mini.databinding.ShopSearchActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import listener.OnBindListener
import ui.refresh.RefreshHandler

class ShopSearchActivity : BaseActivity<ShopSearchActivityBinding>(), ItemPresenter<Any>, RefreshHandler, CountdownView.OnCountdownEndListener {

    private val mViewModel: ShopSearchViewModel by viewModel()


    /**
     * Built lazily on first access, in initView, using the view model's items() list as its data.
     * The activity acts as both the click presenter and the countdown end listener.
     */
    private val mAdapter: SingleTypeAdapter<ThirdCompositeCourseItemWrapper> by lazy {
        SingleTypeAdapter<ThirdCompositeCourseItemWrapper>(context, R.layout.item_live_lesson, mViewModel.items()).apply {
            setItemPresenter(this@ShopSearchActivity)
            setOnBindListener(object :OnBindListener{
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    val binding = (holder?.binding as ItemLiveLessonBinding)
                    val item = mViewModel.items()[position] as ThirdCompositeCourseItemWrapper
                    if(item.isSeckill.get()){
                        // Remaining time is the item's end time minus System.currentTimeMillis().
                        // For example, an end time 30000 ahead of now gives 30000, which starts
                        // the countdown; zero or less goes to the expired branch.
                        val countSeconds = item.seckillEndTime - System.currentTimeMillis()
                        val countDownView = binding.seckillTimeView
                        if(countSeconds>0){
                            countDownView.setOnCountdownEndListener(this@ShopSearchActivity)
                            // A null tag means this view has never been bound, so the attach
                            // listener is added only once per view even when the view is recycled.
                            if(countDownView.getTag(R.id.click_time) ==null){
                                countDownView.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
                                    override fun onViewAttachedToWindow(v: View) {
                                        // the view may have been rebound to another item since the listener was added
                                        val current = (countDownView.getTag(R.id.click_time) as? ThirdCompositeCourseItemWrapper) ?: item
                                        val countSeconds = current.seckillEndTime - System.currentTimeMillis()
                                        countDownView.start(countSeconds)
                                    }
                                    override fun onViewDetachedFromWindow(v: View) {}
                                })
                            }
                            // Setting the tag after the null check lets the check see the view's
                            // earlier state, and stores the item that onEnd and the attach
                            // listener will read.
                            countDownView.setTag(R.id.click_time,item)
                        }else{
                            // already expired: reset the item right away
                            countDownView.setTag(R.id.click_time,item)
                            onEnd(countDownView)
                        }
                    }
                }

            })
        }
    }

    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        // Only taps on courseRL open the course, using the item's id and type; other views and
        // non-course items are ignored.
        when (v?.id) {
            R.id.courseRL -> {
                (item as? ThirdCompositeCourseItemWrapper)?.let{
                    IntentKeys.openCourse(this,it.courseId,it.courseType)
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutId() = R.layout.shop_search_activity

    override fun refreshData(isRefresh: Boolean) {
    }

    override fun onRefresh() {
    }

    override fun initView() {
        binding.vm = mViewModel
        binding.refresh = this
        binding.searchView.apply {
            // A submitted keyword is stored before a refresh load so that the search starts again
            // from the first page.
            setOnClickSearch { keyword->
                mViewModel.setKeyword(keyword)
                loadSearchResult(true)
            }
            setCancelBack { finish() }
            requestSearchFocus()
        }
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ShopSearchActivity.context)

        }
        // Load-more fetches the next page and appends it without clearing the list.
        binding.refreshLayout.setOnLoadMoreListener { loadSearchResult(false) }
    }

    private fun loadSearchResult(refresh: Boolean) {
        if (refresh) mViewModel.resetPage()
        mViewModel.search(refresh).bindLifeCycle(this).subscribe ({ response ->
            mViewModel.hideLoading()
            // With a page size of 10, seven results post 4. Ten results post 5 on refresh or 3 on
            // load-more.
            if (response.data.isNullOrEmpty() || (response.data?.size ?: 0) < mViewModel.pageSize()) {
                // 暂无更多数据了
                mViewModel.loadMoreState().postLiveValue(4)
            } else {
                mViewModel.loadMoreState().postLiveValue(if (refresh) 5 else 3)
            }
            if (refresh) {
                // A refresh drops the old results before adding the new page. An empty refresh
                // sets page state -2.
                mViewModel.items().clear()
                if (response.data.isNullOrEmpty()){
                    // empty result
                    mViewModel.setPageState(-2)
                }
            }
            response.data?.forEach {
                mViewModel.items().add(ThirdCompositeCourseItemWrapper(it))
            }
        }, { throwable ->
            if (mViewModel.items().size <= 0) {
                // A failure with no items shown sets page state -1 and shows a toast. Otherwise
                // only load-more state 3 is posted, so the loaded results stay on screen.
                showToast("加载失败:${throwable.message}")
                // load failed
                mViewModel.setPageState(-1)
            } else {
                mViewModel.loadMoreState().postLiveValue(3)
            }
        })
    }

    /**
     * Does nothing if the view is null or has no tagged item. Otherwise it clears the flash-sale
     * flags, sets the price back to the entity's salePrice, and reformats priceText.
     */
    override fun onEnd(countdownView: CountdownView?) {
        if (countdownView != null){
            val itemWrapper = (countdownView.getTag(R.id.click_time) as ThirdCompositeCourseItemWrapper?)
            if (itemWrapper != null) {
                itemWrapper.isSeckill.set(false)
                itemWrapper.showCountdown.set(false)
                itemWrapper.seckillState.set(0)
                itemWrapper.price = itemWrapper.entity.salePrice
                itemWrapper.priceText.set(itemWrapper.price.formatDecimal())
            }
        }
    }
}
