/*
 * Shows a paged, pull-to-refresh list of courses from CourseIndexViewModel, filtered by two
 * toggleable type buttons, and runs a countdown on rows whose flash sale is active. refreshData is
 * the one path into the list: it fills mViewModel.items, which the lazily built adapter renders.
 * Each countdown view carries its current row item in its R.id.click_time tag. The bind code and
 * the attach listener read that tag to restart the timer, and onEnd reads it to switch the row
 * back to its sale price, so the tag must be set before onEnd can run.
 */
package com.pelvavex.mini.view.index

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CourseIndexActivityBinding
import com.pelvavex.mini.databinding.ItemLiveLessonBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import presenter.ItemPresenter
import listener.OnBindListener
import ui.refresh.RefreshHandler

class CourseIndexActivity : BaseActivity<CourseIndexActivityBinding>(), RefreshHandler, ItemPresenter<ThirdCompositeCourseItemWrapper>,CountdownView.OnCountdownEndListener {
    override fun getLayoutId() = R.layout.course_index_activity
    override fun onRefresh() {
        refreshData(true)
    }

    private val mViewModel by lazy { getViewModel<CourseIndexViewModel>() }
    /**
     * Holds the countdown views that already have an attach listener, so a recycled view is not
     * given a second one on rebind.
     */
    private val countdownViewsWithListener = HashSet<View>()
    override fun initView() {
        with(binding){
            viewModel = mViewModel
            refresh = this@CourseIndexActivity
            with(binding.recycler){
                layoutManager = LinearLayoutManager(this@CourseIndexActivity.context)
                adapter = mAdapter
            }
            refreshLayout.setOnLoadMoreListener {
                refreshData(false)
            }
            refreshLayout.setOnRefreshListener {
                refreshData(true)
            }
            radioFirst.setOnClickListener {
                switchType(1)
            }
            radioSecond.setOnClickListener {
                switchType(2)
            }
        }
    }
    /**
     * Tapping the selected button again clears the filter to 0; otherwise that type is selected,
     * e.g. selected 1 then tap 1 gives 0, tap 2 gives 2. The list then reloads from the first
     * page.
     */
    fun switchType(type:Int){

        mViewModel.selectedType.set(if (type == mViewModel.selectedType.get()) 0 else type)
        refreshData(isRefresh = true)
    }
    /**
     * Built on first use in initView; rows are bound from mViewModel.items, so changes to that
     * list drive what is shown.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter(context, R.layout.item_live_lesson, mViewModel.items).apply {
            itemPresenter = this@CourseIndexActivity
            onBindListener = object : OnBindListener {
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    var binding = holder?.binding as ItemLiveLessonBinding

                    var item = mViewModel.items[position] as ThirdCompositeCourseItemWrapper
                    if (item.isSeckill.get()){
                        // Remaining time is taken at bind time, e.g. an end time 5000 ms from now
                        // gives 5000 and the timer path; 0 or less takes the expiry path.
                        val restTime = item.seckillEndTime - System.currentTimeMillis()
                       with(binding.seckillTimeView){
                           if (restTime > 0){
                               setOnCountdownEndListener(this@CourseIndexActivity)
                               // The attach listener is registered once per view, not on every rebind.
                               if (countdownViewsWithListener.add(this)){
                                   // restart the countdown with the remaining time whenever the view is attached again
                                   addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                                       override fun onViewAttachedToWindow(view: View) {
                                           // The item is read from the tag, not captured, because
                                           // the recycled view may since have been rebound to
                                           // another row.
                                           val current = view.getTag(R.id.click_time) as? ThirdCompositeCourseItemWrapper ?: return
                                           var resetTime = current.seckillEndTime -System.currentTimeMillis()
                                           start(resetTime)
                                       }

                                       override fun onViewDetachedFromWindow(view: View) {
                                       }
                                   })

                               }
                               // Records the row now bound, for the attach listener and for onEnd.
                               setTag(R.id.click_time,item)
                           }else{
                               setTag(R.id.click_time,item)
                               // Already expired: the tag is set just above because onEnd reads
                               // the item from it.
                               this@CourseIndexActivity.onEnd(this)
                           }
                       }


                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun refreshData(isRefresh: Boolean) {
        // On a refresh the old rows are cleared only once new data arrives, so a failed refresh
        // keeps the list on screen.
        mViewModel.loadData(isRefresh).bindLifeCycle(this).subscribe({
            if (isRefresh)
                mViewModel.items.clear()
            it.data?.map {
                mViewModel.items.add(ThirdCompositeCourseItemWrapper(it))
            }
            // Passes the page size to the view model, which may be null when the response has no
            // data.
            mViewModel.onLoadComplete(isRefresh, it.data?.size)
        }, {
            // With no rows at all the view model goes to state -1 and shows one toast; with rows
            // already loaded only a different toast is shown.
            if (mViewModel.items.size<=0){
                mViewModel.changeState(-1)
                showToast("网络异常！")
            }else{
                showToast("加载失败！")
            }
        })
    }

    override fun onItemClick(view: View?, item: ThirdCompositeCourseItemWrapper) {
        // Only taps on courseRL open the course; other views are ignored.
        when(view?.id){
            R.id.courseRL->{
                IntentKeys.openCourse(this,item.courseId,item.courseType)
            }
        }
    }

    override fun onEnd(view: CountdownView?) {
       // The cast expects the tag set during binding; a view without that tag would throw here.
       var item = view?.getTag(R.id.click_time) as ThirdCompositeCourseItemWrapper

        // Turns the row into a normal listing: the sale flags are cleared and the price falls back
        // to the entity's salePrice, formatted for display.
        item.isSeckill.set(false)
        item.showCountdown.set(false)
        item.seckillState.set(0)
        item.price = item.entity.salePrice
        item.priceText.set(item.price.formatDecimal())
    }
}
