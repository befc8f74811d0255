package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One filter group (specifi) and its entries. */
@Keep
data class HasSpecifiChildren(
    val specifi_id: Int,
    var specifi_name: String,
    var specifi_desc: String,
    val child: MutableList<Child>
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
        MutableList(parcel.readInt()) { Child.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(specifi_id)
        parcel.writeString(specifi_name)
        parcel.writeString(specifi_desc)
        parcel.writeInt(child.size)
        child.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HasSpecifiChildren> {
        override fun createFromParcel(parcel: Parcel) = HasSpecifiChildren(parcel)
        override fun newArray(size: Int): Array<HasSpecifiChildren?> = arrayOfNulls(size)
    }
}
