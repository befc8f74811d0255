package com.pelvavex.mini.view.shop.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import classify.ClassifyItemViewModel
import com.pelvavex.mini.model.data.AdressEntity
import com.pelvavex.mini.model.data.ShopSelectEntity
import com.pelvavex.mini.model.data.ShopSelectType
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.BaseViewModel
import filter.ShopFilterItem
import io.reactivex.Single

/**
 * The shop list: its categories, the filter the user chose (selectType, observed by the page) and the
 * filter in force for the category lists (updateSelectType), and the filter sheet's choices.
 */
class ShopListViewModel(private val repository: CourseRepository) : BaseViewModel() {
    private val selectType = MutableLiveData(ShopSelectType())
    private var current = ShopSelectType()
    private val classifyItems = ObservableArrayList<ClassifyItemViewModel>()
    private val orderText = ObservableField("智能排序")
    private val hasSelectedFilter = ObservableBoolean(false)
    private var initialized = false
    private var filterLoaded = false
    private var filterList = arrayListOf<ShopFilterItem>()
    private var protocolList = arrayListOf<ShopFilterItem>()
    private var priceList = arrayListOf<ShopFilterItem>()
    private var addressList: List<AdressEntity> = mutableListOf()

    fun getSelectType() = selectType
    fun getClassifyItems() = classifyItems
    fun getOrderText() = orderText
    fun getHasSelectedFilter() = hasSelectedFilter
    fun current() = current

    fun setPageState(state: Int) = loading.postValue(state)

    fun isInitialized() = initialized
    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    fun updateSelectType(type: ShopSelectType) {
        current = type
        hasSelectedFilter.set(type.filterId != "0" || type.protocolId != "0" || type.priceId != "0")
    }

    /** Shows the filter in force again, so the page reloads with it. */
    fun refreshShopList() = selectType.postValue(current)

    /** The filter sheet's choice; the top-row 协议班 shows whether it is 协议班 (protocol "1", as the top row sets it). */
    fun confirmShopSelect(type: ShopSelectType) {
        selectType.value = type.apply { isProtocolFilter = protocolId == "1" }
    }

    fun loadSelectSubject(subjectId: String): Single<ShopSelectEntity> =
        repository.getShopSelect(subjectId).map { it.data ?: ShopSelectEntity() }

    fun isFilterLoaded() = filterLoaded
    fun saveSelectType(subjectId: String, type: ShopSelectType?) {
        filterLoaded = true
    }

    fun getFilterList() = filterList
    fun setFilterList(list: ArrayList<ShopFilterItem>?) {
        filterList = list ?: arrayListOf()
    }

    fun getProtocolList() = protocolList
    fun setProtocolList(list: ArrayList<ShopFilterItem>?) {
        protocolList = list ?: arrayListOf()
    }

    fun getPriceList() = priceList
    fun setPriceList(list: ArrayList<ShopFilterItem>?) {
        priceList = list ?: arrayListOf()
    }

    fun getAddressList() = addressList
    fun setAddressList(list: List<AdressEntity>) {
        addressList = list
    }
}
