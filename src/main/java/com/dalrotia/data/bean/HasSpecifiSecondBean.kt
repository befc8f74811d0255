/*
 * A tree of named category entries that Android's Parcel can carry. writeToParcel flattens the
 * tree depth-first: the child count, then each child in full, then the parent's own fields. The
 * secondary constructor, reached through CREATOR, reads the values back in that exact order and
 * recurses for each child. Any field that is added or moved must change on both sides together.
 * selected is the only mutable field.
 */
package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import dk.e as AppConfig

@AppConfig
@Keep
data class HasSpecifiSecondBean(val child:MutableList<HasSpecifiSecondBean>,
                                val click_status:String,
                                val id:Int,
                                val level:Int,
                                val name:String,
                                val pid:Int,
                                val pinyin:String,
                                val sort:Int,
                                val specifi_id:Int,
                                val specifi_name:String,
                                val url: CommonUrlBean,
                                var selected: Boolean) : Parcelable {
    // Children are read as a count followed by each child's fields, without null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable<CommonUrlBean>(HasSpecifiSecondBean::class.java.classLoader)!!,
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(child.size)
        for (bean in child) {
            // Children are written without a type tag, so this order must match the constructor's
            // direct recursion.
            bean.writeToParcel(parcel, 0)
        }
        parcel.writeString(click_status)
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(pid)
        parcel.writeString(pinyin)
        parcel.writeInt(sort)
        parcel.writeInt(specifi_id)
        parcel.writeString(specifi_name)
        parcel.writeParcelable(url, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<HasSpecifiSecondBean> {
        override fun createFromParcel(parcel: Parcel): HasSpecifiSecondBean {
            return HasSpecifiSecondBean(parcel)
        }

        override fun newArray(size: Int): Array<HasSpecifiSecondBean?> {
            return arrayOfNulls(size)
        }
    }

}
