package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The selected filter path: its leaf entry, exam and link. */
@Keep
data class DefaultHasSpecifiChildren(
    val path: String,
    val exam_id: Int,
    val leaf_specifi: Child?,
    val url: CommonUrlBean?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(),
        parcel.readParcelable(Child::class.java.classLoader), parcel.readParcelable(CommonUrlBean::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeInt(exam_id)
        parcel.writeParcelable(leaf_specifi, flags)
        parcel.writeParcelable(url, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DefaultHasSpecifiChildren> {
        override fun createFromParcel(parcel: Parcel) = DefaultHasSpecifiChildren(parcel)
        override fun newArray(size: Int): Array<DefaultHasSpecifiChildren?> = arrayOfNulls(size)
    }
}
