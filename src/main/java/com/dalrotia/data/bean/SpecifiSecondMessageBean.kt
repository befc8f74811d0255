package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The message shown over the second-level filter. */
@Keep
data class SpecifiSecondMessageBean(
    val specifi_id: Int,
    val specifi_name: String,
    val specifi_desc: String
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(specifi_id)
        parcel.writeString(specifi_name)
        parcel.writeString(specifi_desc)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SpecifiSecondMessageBean> {
        override fun createFromParcel(parcel: Parcel) = SpecifiSecondMessageBean(parcel)
        override fun newArray(size: Int): Array<SpecifiSecondMessageBean?> = arrayOfNulls(size)
    }
}
