/*
 * Shows a searchable list of course materials, fetched page by page through ShopSearchViewModel
 * and drawn as ThirdCompositeCourseItemWrapper rows. Submitting a search resets paging and
 * replaces the rows, while load-more appends the next page. A row flagged as seckill stores its
 * current item in the countdown view's tag, so the attach listener and onEnd read the item from
 * the view rather than from an adapter position. When a countdown ends, or has already run out at
 * bind time, onEnd turns the item back into a normally priced entry.
 */
package com.pelvavex.mini.view.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ItemShopMaterielBinding
import com.pelvavex.mini.databinding.ShopSearchActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.CourseMaterialInfoActivity
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import presenter.ItemPresenter
import listener.OnBindListener
import ui.refresh.RefreshHandler

class MaterielSearchActivity : BaseActivity<ShopSearchActivityBinding>(), ItemPresenter<Any>,RefreshHandler, CountdownView.OnCountdownEndListener {

    private val viewModel: ShopSearchViewModel by lazy {
        getViewModel<ShopSearchViewModel>()
    }
    /**
     * The adapter is built over the same list that loadSearchResult clears and fills, so rows
     * follow that list's contents.
     */
    private val adapter: SingleTypeAdapter<ThirdCompositeCourseItemWrapper> by lazy {
        SingleTypeAdapter<ThirdCompositeCourseItemWrapper>(context,
            R.layout.item_shop_materiel, viewModel.items()).apply {
            setItemPresenter(this@MaterielSearchActivity)
            setOnBindListener(object : OnBindListener {
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    val binding = holder?.binding as ItemShopMaterielBinding
                    val v = viewModel.items()[position] as ThirdCompositeCourseItemWrapper
                    if(v.isSeckill.get()){
                        //如果是秒杀商品
                        binding.apply {
                            // Milliseconds left; this is zero or negative once the end time has
                            // passed. For example, an end time 5000 ms after now gives 5000.
                            val countDown = v.seckillEndTime - System.currentTimeMillis()
                            seckillTimeView.apply {
                                // register the attach listener only once per view
                                if(getTag(R.id.click_time) == null){
                                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                                        override fun onViewAttachedToWindow(view: View) {
                                            // Remaining time is recomputed on attach for the item now
                                            // in the tag, because time has passed since the bind.
                                            val item = view.getTag(R.id.click_time) as ThirdCompositeCourseItemWrapper? ?: return
                                            // Recomputed from the current time on each attach,
                                            // because the value from bind time is stale once the
                                            // row scrolls back in.
                                            val countdown = item.seckillEndTime - System.currentTimeMillis()
                                            if (countdown > 0) start(countdown)
                                        }

                                        override fun onViewDetachedFromWindow(view: View) {}
                                    })
                                }
                                // For a running countdown the view gets the end listener and the
                                // new item in its tag. In the code shown, start is called only
                                // from the attach listener.
                                if(countDown > 0){
                                    setOnCountdownEndListener(this@MaterielSearchActivity)
                                    setTag(R.id.click_time,v)
                                }else{
                                    // The tag must be set before onEnd, which reads the item from
                                    // it and resets that item to its sale price right away.
                                    setTag(R.id.click_time,v)
                                    this@MaterielSearchActivity.onEnd(this)
                                }
                            }
                        }

                    }
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.shop_search_activity

    override fun initView() {
        binding.run {
            vm = viewModel
            lifecycleOwner = this@MaterielSearchActivity
            // The keyword is stored before the first page is loaded with refresh, which also
            // resets paging.
            searchView.setOnClickSearch { value ->
                //              搜索
                viewModel.setKeyword(value)
                loadSearchResult(true)
            }
            searchView.setCancelBack {
                //                结束
                this@MaterielSearchActivity.finish()
            }
            searchView.requestSearchFocus()

            recyclerView.run {
                adapter = this@MaterielSearchActivity.adapter
                layoutManager = LinearLayoutManager(this@MaterielSearchActivity.context)
            }
            refreshLayout.run {
                setOnLoadMoreListener {
                    loadSearchResult(false)
                }
            }
        }

    }

    private fun loadSearchResult(isRefresh: Boolean) {
        // A refresh starts again from the first page, and its success path clears the old rows
        // before adding new ones.
        if (isRefresh)
            viewModel.resetPage()
        viewModel.search(isRefresh).autoDisposeDelayedSingle(this)
            .subscribe({
                viewModel.hideLoading()
                if (isRefresh)
                    viewModel.items().clear()
                it.data?.forEach {
                    viewModel.items().add(ThirdCompositeCourseItemWrapper(it))
                }
                // Passes the page size, or null when the response has no data, so the view model
                // can update its paging state.
                viewModel.onPageLoaded(isRefresh, it.data?.size)

            }) {
                // On failure with no rows, the user sees a toast and the page state becomes -1. If
                // rows already exist they stay on screen, and only the load-more state is set to
                // 3.
                when (viewModel.items().size) {
                    0 -> {
                        this@MaterielSearchActivity.showToast("加载失败:${it.message}")
                        viewModel.setPageState(-1)
                    }
                    else -> {
                        viewModel.loadMoreState().postLiveValue(3)
                    }
                }
            }
    }

    override fun refreshData(isRefresh: Boolean) {

    }

    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        when(v?.id){
            R.id.courseRL -> {
                //查看商品详情
                val bundle = Bundle()
                // The cast to the wrapper is non-null asserted, and the course id goes to
                // CourseMaterialInfoActivity under courseIdKey.
                bundle.putInt(IntentKeys.courseIdKey, (item as? ThirdCompositeCourseItemWrapper)!!.courseId)
                val intent = Intent(this, CourseMaterialInfoActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onRefresh() {}

    /**
     * Finds the item in the view's tag and clears its seckill and countdown flags. It sets
     * seckillState to 0 and replaces the price and its text with entity.salePrice.
     */
    override fun onEnd(cv: CountdownView?) {
        (cv?.getTag(R.id.click_time) as ThirdCompositeCourseItemWrapper?)?.apply {
            isSeckill.set(false)
            showCountdown.set(false)
            seckillState.set(0)
            price = entity.salePrice
            priceText.set(price.formatDecimal())
        }
    }
}
