/*
 * Wraps the AddressApi calls for saved addresses and area lookups. Before sending, it pads every
 * area code with zeros to exactly 12 characters. Entities are serialized with Gson into request
 * bodies.
 */
package com.pelvavex.mini.model.repo

import com.google.gson.Gson
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseData
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CityBean
import com.pelvavex.mini.model.remote.AddressApi
import io.reactivex.Single

class AddressRepo(private val remote: AddressApi) {

    fun getAddressList() = remote.listAddresses()

    fun deleteAddress(uaid: String) = remote.deleteAddress(
        uaid
    )

    fun updateAddress(entity: AddressShopEntity): Single<BaseData> {
        // Appends ten zeros and keeps the first 12 characters, so "4403" becomes "440300000000"
        // and longer codes are cut to 12. The caller's entity is changed in place.
        val addArr = ("${entity.addressCode}0000000000").substring(0, 12)
        entity.addressCode= addArr
        return remote.updateAddress(Gson().toJson(entity).toRequestBody())
    }

    fun getCityList(code: String): Single<BaseJson<List<CityBean>>> {
        // Chooses the area level from the code length: 2 gives 1, 4 gives 2, and any other length
        // gives 3.
        val hierarchy = when (code.length) {
            2 -> 1
            4 -> 2
            else -> 3
        }
        val strings = code + "0000000000"
        // For example, "44" is sent as "440000000000" with level 1.
        val codes = strings.substring(0, 12)
        return remote.listAreas(codes, hierarchy)
    }

    fun addAddress(entity: AddressShopEntity): Single<BaseJson<AddressShopEntity>> {
        val addArr = ("${entity.addressCode}0000000000").substring(0, 12)
        entity.addressCode= addArr
        return remote.addAddress(
            Gson().toJson(entity).toRequestBody()
        )
    }
}
