package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One card of a VIP offer made of several cards. */
@Keep
data class multi_card_listItem(val id: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<multi_card_listItem> {
            override fun createFromParcel(parcel: Parcel) = multi_card_listItem(parcel.readInt())
            override fun newArray(size: Int): Array<multi_card_listItem?> = arrayOfNulls(size)
        }
    }
}
