package address

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.AddressShopEntity

/** A row of the address list: one address of the user's book, its default flag and check state. */
class AddressItem(entity: AddressShopEntity) {
    val uaid = entity.uaid
    val userName = entity.userName
    val addressCode = entity.addressCode
    val phoneNum = ObservableField(entity.phoneNum)
    val province = ObservableField(entity.province)
    val city = ObservableField(entity.city)
    val area = ObservableField(entity.area)
    val town = ObservableField(entity.town)
    val detailAddress = ObservableField(entity.detailAddress)
    val defaultSetting = ObservableBoolean(entity.defaultSetting)
    val showCheck = ObservableBoolean(false)
    val checked = ObservableBoolean(false)
}
