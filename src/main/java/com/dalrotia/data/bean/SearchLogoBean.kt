package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A logo link beside the top search. */
@Keep
data class SearchLogoBean(
    val name: String,
    val img: String,
    val url: CommonUrlBean
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!,
        parcel.readParcelable(CommonUrlBean::class.java.classLoader)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeParcelable(url, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchLogoBean> {
        override fun createFromParcel(parcel: Parcel) = SearchLogoBean(parcel)
        override fun newArray(size: Int): Array<SearchLogoBean?> = arrayOfNulls(size)
    }
}
