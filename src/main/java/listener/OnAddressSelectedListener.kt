package listener

import com.pelvavex.mini.model.data.AddressShopEntity

interface OnAddressSelectedListener {
    fun onAddressSelected(address: AddressShopEntity)
}
