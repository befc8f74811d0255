package com.pelvavex.mini.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DialogShopSelectBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.model.data.AdressEntity
import com.pelvavex.mini.model.data.ShopSelectType
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import filter.ShopFilterItem
import presenter.ClickPresenter
import presenter.ItemPresenter

/**
 * The shop's filter sheet: one choice each of category, protocol, price and area (a tap on the chosen
 * one clears it); confirm reports the filter, reset clears it, close drops the changes.
 */
class ShopSelectDialog(
    val mContext: Context,
    val mShopSelect: ShopSelectType,
    val filterList: ArrayList<ShopFilterItem>,
    val protocolList: ArrayList<ShopFilterItem>,
    val priceList: ArrayList<ShopFilterItem>,
    addressList: List<AdressEntity>
) : QMUIBottomSheet.BottomListSheetBuilder(mContext), ItemPresenter<Any>, ClickPresenter {

    interface OnShopSelectListener {
        fun onShopSelect(shopSelect: ShopSelectType)
    }

    private val areaList = ArrayList(addressList.map { ShopFilterItem(it.name, it.name) })
    private var mListener: OnShopSelectListener? = null
    private lateinit var dataBinding: DialogShopSelectBinding
    private var bottomSheet: QMUIBottomSheet? = null

    fun showDialog(listener: OnShopSelectListener) {
        mListener = listener
        if (bottomSheet == null) bottomSheet = build()
        markSelected()
        bottomSheet?.show()
    }

    private fun markSelected() {
        filterList.forEach { it.selected.set(it.id == mShopSelect.filterId) }
        protocolList.forEach { it.selected.set(it.id == mShopSelect.protocolId) }
        priceList.forEach { it.selected.set(it.id == mShopSelect.priceId) }
        areaList.forEach { it.selected.set(it.id == mShopSelect.selectProvince) }
    }

    override fun onItemClick(view: View?, item: Any) {
        item as ShopFilterItem
        when (item) {
            in filterList -> mShopSelect.filterId = if (mShopSelect.filterId == item.id) "0" else item.id
            in protocolList -> mShopSelect.protocolId = if (mShopSelect.protocolId == item.id) "0" else item.id
            in priceList -> mShopSelect.priceId = if (mShopSelect.priceId == item.id) "0" else item.id
            else -> mShopSelect.selectProvince = if (mShopSelect.selectProvince == item.id) "-1" else item.id
        }
        markSelected()
    }

    private fun RecyclerView.show(list: ArrayList<ShopFilterItem>) {
        layoutManager = GridLayoutManager(mContext, 3)
        adapter = SingleTypeAdapter(mContext, R.layout.item_shop_select_subject, ObservableArrayList<ShopFilterItem>().apply { addAll(list) })
            .apply { setItemPresenter(this@ShopSelectDialog) }
    }

    override fun onCreateContentView(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View? {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_shop_select, null, false)
        dataBinding.setPresenter(this)
        dataBinding.subjectRv.show(filterList)
        dataBinding.protocolRv.show(protocolList)
        dataBinding.priceRv.show(priceList)
        dataBinding.addressRv.show(areaList)
        return dataBinding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.closeIv -> bottomSheet?.dismiss()
            R.id.okBTN -> {
                mListener?.onShopSelect(mShopSelect)
                bottomSheet?.dismiss()
            }
            R.id.resetBTN -> {
                mShopSelect.filterId = "0"
                mShopSelect.protocolId = "0"
                mShopSelect.priceId = "0"
                mShopSelect.selectProvince = "-1"
                markSelected()
            }
        }
    }
}
