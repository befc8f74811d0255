package config

import com.google.gson.JsonParser
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.readAssetText
import com.pelvavex.mini.model.data.CityBean

/** App-wide settings of the session. */
object Constants {
    private var mobilePlayAllowed = false

    /** The login page is the start page when the splash opened it (no main page is open yet). */
    fun isStartPage(): Boolean = com.pelvavex.mini.helper.utils.AccountUtils.mainPageCount() == 0

    /** The user allowed playing videos over the mobile network in this session. */
    fun isMobilePlayAllowed(): Boolean = mobilePlayAllowed

    fun setMobilePlayAllowed(allowed: Boolean) {
        mobilePlayAllowed = allowed
    }

    /** The provinces of the region picker (assets/china_city_data.json), each by its two-digit code. */
    fun getProvinceList(): List<CityBean> =
        JsonParser.parseString(App.context.readAssetText("china_city_data.json")).asJsonArray.map {
            CityBean(it.asJsonObject.get("name").asString, it.asJsonObject.get("id").asString.substring(0, 2).toInt())
        }
}
