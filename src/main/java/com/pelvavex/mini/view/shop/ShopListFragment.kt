/*
 * Shows shop categories as a RecyclerView of items, with one ShopClassifyFragment per category in
 * a container, and switches between them by hiding and showing. Categories come from the
 * "intent_extra_normal" SubjectBean argument. They are built once in lazyLoad, which acts only
 * after initView has set isPrepared. Filter state lives in the view model's select-type LiveData.
 * The discount toggle writes to it, and the order popup and select dialog are handed it. Its
 * observer updates the order text and reloads the visible child fragment.
 */
package com.pelvavex.mini.view.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ShopListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.AdressEntity
import com.pelvavex.mini.model.data.ShopSelectType
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel
import com.pelvavex.mini.widget.ShopSelectDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.FilterPopupWindow
import presenter.ItemPresenter
import classify.ClassifyItemViewModel

class ShopListFragment : BaseFragment<ShopListFragmentBinding>(), ItemPresenter<Any>,
    ShopSelectDialog.OnShopSelectListener {


    /**
     * Sets up bindings and listeners; lazyLoad builds nothing until the isPrepared flag at the end
     * of this method is set.
     */
    override fun initView() {
        binding.viewModel = viewModel
        val recyclerview: RecyclerView = binding.classifyRecyclerView
        recyclerview.adapter = adapter
        recyclerview.layoutManager = LinearLayoutManager(hostContext)

        binding.orderLayout.setOnClickListener {
            showFilterPopup(it)
        }

        binding.discountTextView.setOnClickListener {
            toggleProtocolFilter()
        }

        binding.searchEditText.setOnClickListener {
            openSearch()
        }

        // Fires for every select-type change; onShopSelectChanged uses the view model's
        // initialized flag to skip the reload on its first call.
        viewModel.getSelectType().observe(this, Observer {
            onShopSelectChanged(it)
        })

        binding.selectLayout.setOnClickListener {
            getSelectSubject()
        }

        // With no categories in the argument, the page state is set to -2 and lazyLoad later adds
        // no child fragments.
        if (classifyList.list.isNullOrEmpty()) {
            viewModel.setPageState(-2)
        }
        //调用了这个才会进行懒加载
        isPrepared = true
    }

    //筛选数据未加载时先请求，再弹出筛选对话框
    @SingleClick
    private fun getSelectSubject() {
        // If the view model reports filters not loaded, they are fetched by subject id and stored
        // first; otherwise the stored lists feed the dialog directly.
        if (!viewModel.isFilterLoaded()) {
            LoadingDialogHelper.showLoading(hostContext)
            // doOnSuccess stores the results on the main thread before the subscribe success
            // callback runs, so the dialog built there reads the new lists.
            viewModel.loadSelectSubject(classifyList.id).observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
                viewModel.saveSelectType(classifyList.id, it.selectType)
                viewModel.setFilterList(it.filters)
                viewModel.setProtocolList(it.protocol)
                viewModel.setPriceList(it.prices)
                viewModel.setAddressList(
                    Gson().fromJson<List<AdressEntity>>(it.address, AddressListTypeToken().type)
                        ?: mutableListOf()
                )
            }.doFinally {
                // Runs after success or error, so the loading dialog is hidden either way.
                LoadingDialogHelper.dismissLoading()
            }.bindLifeCycle(this).subscribe({
                ShopSelectDialog(
                    hostContext,
                    viewModel.getSelectType().value!!.copy(),
                    viewModel.getFilterList(),
                    viewModel.getProtocolList(),
                    viewModel.getPriceList(),
                    viewModel.getAddressList()
                ).showDialog(this)
            }, {
                // Falls back to a fixed message when the error has none.
                Toast.makeText(hostContext, it.message ?: "加载失败", Toast.LENGTH_SHORT).show()
            })
        } else {
            ShopSelectDialog(
                hostContext,
                viewModel.getSelectType().value!!.copy(),
                viewModel.getFilterList(),
                viewModel.getProtocolList(),
                viewModel.getPriceList(),
                viewModel.getAddressList()
            ).showDialog(this)
        }

    }

    /**
     * Holds one child per category, in the same order as the view model's classify items;
     * positions in both lists must match.
     */
    private var fragments = arrayListOf<ShopClassifyFragment>()
    private val classifyList by lazy { getArgument("intent_extra_normal", SubjectBean()) }
    /**
     * Index of the visible child fragment and of the selected list item.
     */
    private var currentPosition: Int = 0


    /**
     * Hides every child, adds the target only on its first show, then shows it;
     * commitAllowingStateLoss still commits after state is saved. Example: moving from 0 to 2
     * clears item 0's flag and sets item 2's; picking 2 again just sets it again.
     */
    private fun selectClassify(position: Int) {
        val beginTransaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            beginTransaction.hide(fragment)
        }
        if (!fragments[position].isAdded) {
            beginTransaction.add(binding.contentContainer.id, fragments[position])
        }
        beginTransaction.show(fragments[position])
        beginTransaction.commitAllowingStateLoss()
        if (currentPosition != position) {
            viewModel.getClassifyItems()[currentPosition].getIsSelected().set(false)
        }
        currentPosition = position
        viewModel.getClassifyItems()[currentPosition].getIsSelected().set(true)
    }

    private val viewModel: ShopListViewModel by viewModel()

    /**
     * setItemPresenter routes item clicks back to onItemClick.
     */
    private val adapter by lazy {
        SingleTypeAdapter<ClassifyItemViewModel>(
            hostContext,
            R.layout.item_shop_classify,
            viewModel.getClassifyItems()
        ).apply {
            setItemPresenter(this@ShopListFragment)
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * The body runs once, and only when initView has finished, the fragment is shown and nothing
     * has been loaded yet.
     */
    override fun lazyLoad() {
        if (isPrepared && isShown && !hasLoadOnce) {
            // When isRecruitOrSpecial holds, the select type is preset to the user's province, or
            // "-1" if that is null, and the list is refreshed.
            if (AccountUtils.getUserInfo()!!.isRecruitOrSpecial()) {
                viewModel.updateSelectType(
                    ShopSelectType(
                        selectProvince = AccountUtils.getUserInfo()!!.province ?: "-1"
                    )
                )
                viewModel.refreshShopList()
            }
            hasLoadOnce = true
            // Each category adds a child that gets its own id and the parent subject id, plus a
            // matching list item, so both lists grow in step.
            classifyList.list?.map {
                fragments.add(ShopClassifyFragment().apply {
                    arguments = Bundle().apply {
                        putString("intent_extra_from", it.id)
                        putString("intent_extra_normal", classifyList.id)
                    }
                })
                viewModel.getClassifyItems()
                    .add(
                        ClassifyItemViewModel(it)
                    )
            }
            // Shows the first category when at least one exists.
            resetSelection(true)
        }

    }

    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.classify_rl -> {
                // The clicked item's index in the classify items picks the child fragment at the
                // same index.
                selectClassify(viewModel.getClassifyItems().indexOf(item))
            }
        }
    }

    private fun resetSelection(isRefresh: Boolean) {
        if (fragments.size > 0) {
            selectClassify(0)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun getLayoutId(): Int = R.layout.shop_list_fragment

    private fun showFilterPopup(view: View) {
        // The popup gets both the select-type LiveData and the view model.
        FilterPopupWindow(activity as Activity, viewModel.getSelectType(), viewModel).show(view)
    }

    private fun toggleProtocolFilter() {
        // Reassigning value, even to the same object, notifies the observer, which then reloads
        // the visible category.
        viewModel.getSelectType().value = viewModel.getSelectType().value?.apply {
            isProtocolFilter = !isProtocolFilter
            protocolId = if (isProtocolFilter) "1" else "0"
        }
    }

    private fun openSearch() {
        activity?.let {
            it.startActivity(Intent(it, ShopSearchActivity::class.java))
        }
    }

    /**
     * The first call only marks the view model as initialized. Later calls set the order label
     * from shopOrderType. Example: 3 gives 按销量降序, and any value outside 0 to 3 gives 按销量升序.
     */
    private fun onShopSelectChanged(shopSelectType: ShopSelectType) {
        viewModel.updateSelectType(shopSelectType)
        if (!viewModel.isInitialized()) {
            viewModel.setInitialized(true)
        } else {
            viewModel.getOrderText().set(
                when (shopSelectType.shopOrderType) {
                    0 -> "智能排序"
                    1 -> "按价格降序"
                    2 -> "按价格升序"
                    3 -> "按销量降序"
                    else -> "按销量升序"
                }
            )
            // Skipped when there is no fragment.
            fragments.getOrNull(currentPosition)?.loadData(true)
        }

    }

    override fun onShopSelect(shopSelect: ShopSelectType) {
        // The dialog's confirmed choice is passed on to the view model.
        viewModel.confirmShopSelect(shopSelect)
    }
}
