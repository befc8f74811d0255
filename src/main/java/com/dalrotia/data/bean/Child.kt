package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One entry of a filter (specifi) tree; child holds the next level. */
@Keep
data class Child(
    val id: Int,
    val specifi_id: Int,
    val level: Int,
    val name: String,
    val click_status: Boolean,
    val child: MutableList<Child>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0,
        MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(specifi_id)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(if (click_status) 1 else 0)
        parcel.writeInt(child.size)
        child.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel) = Child(parcel)
        override fun newArray(size: Int): Array<Child?> = arrayOfNulls(size)
    }
}
