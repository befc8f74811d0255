/*
 * Holds observable address state for data binding and turns bound AddressItem rows into
 * AddressShopEntity objects. Loading is handed to AddressRepo as an Rx Single that the caller
 * subscribes to.
 */
package com.pelvavex.mini.view.address.viewmodel

import address.AddressItem
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.AddressRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

class AddressViewModel(val repository: AddressRepo)
    : PagedViewModel() {


    val addressList = ObservableArrayList<AddressItem>()

    val selectState = ObservableBoolean(false)

    val showOk = ObservableBoolean(false)


    /**
     * Returns true at the first item whose defaultSetting is set, and false for an empty list.
     */
    fun hasAnySelected(): Boolean {

        addressList.forEach {
            if (it.defaultSetting.get())
                return true
        }

        return false
    }


    fun convertToShopEntity(addressItem: AddressItem): AddressShopEntity {

        return AddressShopEntity().apply {
            addressCode = addressItem.addressCode

            // town is copied only when present, otherwise the entity keeps its own value; the
            // other fields are force-unwrapped, so a null in any of them throws
            // NullPointerException.
            addressItem.town.get()?.also {
                town = it
            }
            area = addressItem.area.get()!!
            city = addressItem.city.get()!!
            detailAddress = addressItem.detailAddress.get()!!
            defaultSetting = addressItem.defaultSetting.get()
            phoneNum = addressItem.phoneNum.get()!!
            province = addressItem.province.get()!!
            uaid = addressItem.uaid
            userName = addressItem.userName
        }
    }


    fun fetchAddresses(): Single<BaseJson<List<AddressShopEntity>>> {
        return repository.getAddressList()
    }
}
