package com.pelvavex.mini.view.user.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CityBean
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.model.repo.AddressRepo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.widget.address.model.AddressItem
import com.pelvavex.mini.view.widget.address.model.HotCityItem
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Observable

/**
 * 所在地区: the levels of the user's region (province, city, district, street; a level's code is its area code
 * without the trailing "00" pairs), the rows of the level shown (currentLevel) and the hot cities.
 */
class ProvinceViewModel(private val userRepo: UserRepo, private val addressRepo: AddressRepo) : PagedViewModel() {
    val levels = ObservableArrayList<AddressItem>()
    var currentLevel = 0
    val items = ObservableArrayList<Any>()
    val cityList = ArrayList<CityBean>()
    val hotCities = ObservableArrayList<HotCityItem>()

    fun notifyLevelChanged(level: Int) = levels.forEachIndexed { index, item -> item.isThisOne.set(index == level) }

    fun reset() {
        currentLevel = 0
        showLoading()
    }

    fun setStatus(status: Int) = showErrorState(status)

    fun clearLevels() = levels.clear()

    /** The areas of the user's region, province first. */
    fun setAddressData(data: List<CityBean>?) = data?.forEachIndexed { index, area ->
        levels.add(AddressItem(index).apply {
            name.set(area.city)
            code = formatCode(area.id)
            hasSelected.set(true)
        })
    }

    /** Shows the level below the user's region (the street level of a full one). */
    fun restoreLevel() {
        currentLevel = minOf(levels.size, 3)
        if (levels.size == currentLevel) levels.add(AddressItem(currentLevel))
        notifyLevelChanged(currentLevel)
        hideLoading()
    }

    fun formatCode(code: String): String = code.replace(Regex("(00)+$"), "")

    fun addressCodeInfo(): Observable<BaseJson<List<CityBean>>> = userRepo.getAddressCodeInfo().toObservable()

    fun areaList(code: String): Observable<BaseJson<List<CityBean>>> = addressRepo.getCityList(code).toObservable()

    fun updateLocation(code: String): Observable<BaseJson<UserInfoVo>> =
        userRepo.updateUserInfo(mapOf("location" to code)).toObservable()
}
