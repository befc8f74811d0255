/*
 * Children is a tree node holding ids, a name, sort order, depth, a URL bean, a leaf flag, an
 * action string and nested child nodes, and it is flattened into an Android Parcel by hand.
 * writeToParcel emits fields in a fixed order, prefixing the children with their count and
 * recursing into each one; createFromParcel reads them back in that same order, so the two methods
 * must change together.
 */
package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import dk.e as AppConfig

@Keep
@AppConfig
data class Children(
    val id: Int,
    val pid: Int,
    val name: String,
    val sort: Int,
    val depth: Int,
    val url: CommonUrlBean,
    val isLeaf: Boolean,
    val children: ArrayList<Children>,
    val action: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Children> {
        /**
         * Any null name, url or action read here throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): Children = Children(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(Children::class.java.classLoader)!!,
            parcel.readInt() != 0,
            arrayListOf<Children>().apply {
                // The count prefix says how many subtrees follow; with count 2, two complete
                // nested nodes are read in turn.
                var count = parcel.readInt()
                while (count != 0) {
                    add(createFromParcel(parcel))
                    count--
                }
            },
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(pid)
        dest.writeString(name)
        dest.writeInt(sort)
        dest.writeInt(depth)
        dest.writeParcelable(url, flags)
        // The Boolean is stored as 1 or 0 and decoded by comparing against 0.
        dest.writeInt(if (isLeaf) 1 else 0)
        dest.writeInt(children.size)
        children.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(action)
    }

}
