package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import dk.e as AppConfig

@AppConfig
@Keep
class multi_card_list : ArrayList<multi_card_listItem>(), Parcelable {
    /**
     * The overrides below only delegate to ArrayList.
     */
    override fun contains(element: multi_card_listItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: multi_card_listItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: multi_card_listItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: multi_card_listItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): multi_card_listItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The marker 1 is written, followed by the list elements, which createFromParcel reads back
     * into a new list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<multi_card_list> {
            // A nonzero marker gives a list holding the written elements and a zero marker gives null.
            override fun createFromParcel(parcel: Parcel): multi_card_list? {
                return if (parcel.readInt() != 0) multi_card_list().also {
                    parcel.readList(it, multi_card_listItem::class.java.classLoader)
                } else null
            }

            override fun newArray(size: Int): Array<multi_card_list?> = arrayOfNulls(size)
        }
    }
}
