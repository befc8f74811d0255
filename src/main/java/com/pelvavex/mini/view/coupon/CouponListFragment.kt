/*
 * Shows a paged list of coupons in a RecyclerView and loads pages through CouponListViewModel,
 * with pull-to-refresh and load-more hooks. The fragment is both the adapter's item presenter and
 * the refresh handler passed to the view model. initView must run first: it binds the view model,
 * applies the page index argument and sets isPrepared, which gates the single first load in
 * lazyLoad and loadData. Item clicks either open a web page, return to MainActivity, or toggle an
 * arrow's rotation.
 */
package com.pelvavex.mini.view.coupon

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CouponListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponListViewModel
import com.pelvavex.mini.view.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponListFragment : BaseFragment<CouponListFragmentBinding>(),
    ItemPresenter<CouponItemViewModel>, RefreshHandler {

    private val viewModel by viewModel<CouponListViewModel>()

    /**
     * Built on first access in initView, after the view model is available. Registering the
     * fragment as presenter routes item clicks to onItemClick.
     */
    private val adapter by lazy {
        SingleTypeAdapter(hostContext, R.layout.item_coupon, viewModel.itemList())
            .apply { setItemPresenter(this@CouponListFragment) }
    }

    override fun getLayoutId(): Int {
        return R.layout.coupon_list_fragment
    }

    private lateinit var layoutManager: LinearLayoutManager

    override fun initView() {
        binding.vm = this.viewModel
        binding.refresh = this

        arguments?.let {
            // The page index defaults to 1 when the key is absent. With no arguments at all, the
            // view model's page index is left unchanged.
            val index = it.getInt(IntentKeys.pageIndexKey(), 1)
            viewModel.setPageIndex(index)
        }

        //recyclerView
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isFocusable = false
        binding.recyclerView.adapter = this.adapter
        // A pull-down refresh calls loadData5 with isLoadMore false, and a pull-up calls it with
        // true.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData5()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData5(true)
            }
        })
        binding.statusLayout.stateRoot
            .setBackgroundColor(resources.getColor(R.color.color_F6F8FB))
        // Until this is set, lazyLoad and loadData never load.
        isPrepared = true
    }

    override fun lazyLoad() {
        // hasLoadOnce is set before loading, so a repeat trigger does not fetch again.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData5(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored here. The same one-time gate as lazyLoad applies, so whichever runs
        // first does the initial load.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData5(true)
        }
    }

    /**
     * The fragment is passed to the view model as its RefreshHandler. isLoadMore defaults to
     * false.
     */
    private fun loadData5(isLoadMore: Boolean = false) {
        viewModel.loadCoupons(this, isLoadMore)
    }

    @SingleClick
    override fun onItemClick(v: View?, item: CouponItemViewModel) {
        when (v?.id) {
            R.id.useTv -> {
                // An applicationType of 1 opens the item's url. Any other value brings back an
                // existing MainActivity, using CLEAR_TOP with SINGLE_TOP, and passes page index 2.
                if (item.entity.applicationType == 1) {
                    activity?.let {
                        it.openWebPage(item.url)
                    }
                } else {
                    hostContext.run {
                        Intent(this, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                            .putExtra(IntentKeys.MainPageIndexExtra, 2)
                            .also { this@CouponListFragment.startActivity(it) }
                    }
                }
            }
            R.id.downIv -> {
                // Only 0 becomes 180. Any other value, such as 90, resets to 0.
                val degree = item.rotate.get()
                if (degree == 0) {
                    item.rotate.set(180)
                } else {
                    item.rotate.set(0)
                }
            }
        }
    }

    /**
     * This RefreshHandler callback loads with isLoadMore true, unlike the pull-down listener.
     */
    override fun onRefresh() {
        loadData5(true)
    }

}
