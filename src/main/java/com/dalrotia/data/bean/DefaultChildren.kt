package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The selected entry of the top navigation. */
@Keep
data class DefaultChildren(
    var id: Int,
    var title: String,
    var subTitle: String,
    var url: CommonUrlBean?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
        parcel.readParcelable(CommonUrlBean::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeParcelable(url, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DefaultChildren> {
        override fun createFromParcel(parcel: Parcel) = DefaultChildren(parcel)
        override fun newArray(size: Int): Array<DefaultChildren?> = arrayOfNulls(size)
    }
}
