/*
 * Holds one search configuration record and moves it across Android Parcel boundaries by hand.
 * writeToParcel flattens the scalar fields in constructor order and writes each list as its
 * element count followed by its elements, with SearchLogoBean entries writing themselves.
 * Creator.createFromParcel reads that same sequence back positionally. The order in the two
 * methods must stay identical, because the parcel stores no field names.
 */
package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dk.e as AppConfig

/**
 * @Description: 搜索bean
 */
@Keep
@AppConfig
data class SearchBean(
        val id: Int=0,
        val type: Int,
        var name: String = "",
        val namePos: Int=1,
        val style: Int,
        val toplogo: Int,
        val logoUrl: String = "",
        val logoHid: Int=1,
        val topDisplay: Int=1,
        val top: Int,
        val title_show: Int=1,
        val s_key: ArrayList<String> = ArrayList(),
        val s_rec_show: Int=1,
        val s_goods_from: Int=1,
        val searchLogo:List<SearchLogoBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeInt(namePos)
        parcel.writeInt(style)
        parcel.writeInt(toplogo)
        parcel.writeString(logoUrl)
        parcel.writeInt(logoHid)
        parcel.writeInt(topDisplay)
        parcel.writeInt(top)
        parcel.writeInt(title_show)
        // The size prefix tells the reader how many strings follow, so an empty list writes just
        // 0.
        parcel.writeInt(s_key.size)
        s_key.forEach {
            parcel.writeString(it)
        }
        parcel.writeInt(s_rec_show)
        parcel.writeInt(s_goods_from)
        parcel.writeInt(searchLogo.size)
        searchLogo.forEach {
            // Each logo writes itself inline with flags 0, so its layout must match what
            // SearchLogoBean.CREATOR reads back.
            it.writeToParcel(parcel, 0)
        }
    }

    /**
     * Returning 0 means the flattened form carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchBean> {
        /**
         * readString()!! throws if a null string is read, but writeToParcel only ever writes the
         * non-null name and logoUrl here.
         */
        override fun createFromParcel(parcel: Parcel): SearchBean {
            // Fields are read in the same order writeToParcel writes them
            return SearchBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    arrayListOf<String>().apply {
                        // Counts down the prefix from writeToParcel: a prefix of 2 reads two
                        // strings, and 0 reads none.
                        var count = parcel.readInt()
                        while (count != 0) {
                            add(parcel.readString()!!)
                            count--
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    arrayListOf<SearchLogoBean>().apply {
                        var count = parcel.readInt()
                        while (count != 0) {
                            // The logo creator consumes exactly the entries that logo wrote, which
                            // leaves the parcel positioned at the next logo.
                            add(SearchLogoBean.CREATOR.createFromParcel(parcel))
                            count--
                        }
                    })
        }

        override fun newArray(size: Int): Array<SearchBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBean> = Creator()
    }
}
