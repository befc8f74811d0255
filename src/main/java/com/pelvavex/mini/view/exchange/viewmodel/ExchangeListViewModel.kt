/*
 * Holds bindable state for redeeming a code and passes load and submit calls to two repositories,
 * returning Singles that the caller subscribes to. Both submit methods send the current contents
 * of mList, so the list must be filled first.
 */
package com.pelvavex.mini.view.exchange.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseSelectEntity
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

class ExchangeListViewModel(val repo: UserRepo, val courseRepo: CourseRepository) : BaseViewModel() {

    val mList = ObservableArrayList<ExchangeItem>()

    /**
     * Starts as an empty entity; submitExchange reads its uaid and throws if the field was later
     * set to null.
     */
    val addressShopEntity = ObservableField<AddressShopEntity>(AddressShopEntity())

    val isEms = ObservableBoolean(false)

    val mEnable = ObservableBoolean(false)

    fun loadCourseSelect(courseId: Int): Single<BaseJson<CourseSelectEntity>> = courseRepo.getCourseSelection(courseId)

    fun loadAddressShop(): Single<BaseJson<AddressShopEntity>> = courseRepo.getAddressShops()

    fun submitExchange(code: String): Single<BaseJson<Any>> = repo.redeemWithAddress(code, addressShopEntity.get()!!.uaid, mList)
    /**
     * Sends an order source instead of an address, so addressShopEntity is not read.
     */
    fun submitExchangeBySource(code: String, orderSource: Int): Single<BaseJson<Any>> = repo.redeemWithSource(code, orderSource, mList)
}
