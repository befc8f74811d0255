package com.pelvavex.mini.view.address.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.repo.AddressRepo
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The address form: fromField 0 adds, 1 edits; addressLiveData holds the address being edited. */
class AddressEditViewModel(val repository: AddressRepo) : BaseViewModel() {

    val fromField = ObservableInt(0)

    val addressLiveData = MutableLiveData(AddressShopEntity())

    val addAddressSingle
        get() = repository.addAddress(addressLiveData.value!!)

    val editAddressSingle
        get() = repository.updateAddress(addressLiveData.value!!)

    val deleteAddressSingle
        get() = repository.deleteAddress(addressLiveData.value!!.uaid)

    /** The areas below a code ("00": the provinces). */
    fun getAreaList() = repository::getCityList
}
