/*
 * Writes a navigation configuration into an Android Parcel and rebuilds it from one. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Each list is
 * written as a count followed by its elements, and each boolean as 1 or 0. Most nested objects are
 * written through their own writeToParcel with no type tag, so the reader knows each type only by
 * its position. Adding, removing or reordering a field needs the same change in both methods, or
 * every later read lands on the wrong bytes.
 */
package com.dalrotia.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import dk.e as AppConfig

@AppConfig
@Keep
data class GlobalNav(
    val hasSpecifi: Boolean,
    val children: List<Children>,
    var defaultChildren: DefaultChildren,
    val hasSpecifiChildren: List<HasSpecifiChildren>,
    val defaultHasSpecifiChildren: DefaultHasSpecifiChildren,
    val topSearch: SearchBean,
    val allow_sort: Int,
    val specifi_status: Int,
    val toast_message: String,
    val has_specifi_count: Int,
    val has_specifi_second: List<HasSpecifiSecondBean>,
    val styleType: Int,
    val styleType2: Int,
    val navGuide: Int,
    val has_specifi_second_count: Int,
    val specifi_second_guide: Boolean,
    val specifi_second_message: SpecifiSecondMessageBean,
    val has_specifi_second_user: List<HasSpecifiSecondBean>,
    val page: Page
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (hasSpecifi) 1 else 0)
        // The count comes first. For two children this writes 2 and then two child records, and
        // the reader's repeat(2) consumes exactly those.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, 0)
        }
        defaultChildren.writeToParcel(parcel, 0)
        parcel.writeInt(hasSpecifiChildren.size)
        hasSpecifiChildren.forEach {
            it.writeToParcel(parcel, 0)
        }
        defaultHasSpecifiChildren.writeToParcel(parcel, 0)
        // Unlike the other nested objects, this one uses writeParcelable, which records its class
        // so that readParcelable can rebuild it with a class loader.
        parcel.writeParcelable(topSearch, flags)
        parcel.writeInt(allow_sort)
        parcel.writeInt(specifi_status)
        // The reader applies !! to this string, so it relies on toast_message being non-null.
        parcel.writeString(toast_message)
        parcel.writeInt(has_specifi_count)
        parcel.writeInt(has_specifi_second.size)
        has_specifi_second.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(styleType)
        parcel.writeInt(styleType2)
        parcel.writeInt(navGuide)
        parcel.writeInt(has_specifi_second_count)
        parcel.writeInt(if (specifi_second_guide) 1 else 0)
        specifi_second_message.writeToParcel(parcel, 0)
        parcel.writeInt(has_specifi_second_user.size)
        has_specifi_second_user.forEach {
            it.writeToParcel(parcel, 0)
        }
        page.writeToParcel(parcel, 0)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up the Parcelable creator by that field
     * name.
     */
    companion object CREATOR : Parcelable.Creator<GlobalNav> {
        override fun createFromParcel(parcel: Parcel): GlobalNav {
            // Kotlin evaluates the arguments left to right, which keeps each read in the same
            // order as its write.
            return GlobalNav(
                parcel.readInt() != 0,
                mutableListOf<Children>().apply {
                    repeat(parcel.readInt()) {
                        add(Children.CREATOR.createFromParcel(parcel))
                    }
                },
                DefaultChildren.CREATOR.createFromParcel(parcel),
                mutableListOf<HasSpecifiChildren>().apply {
                    repeat(parcel.readInt()) {
                        add(HasSpecifiChildren.CREATOR.createFromParcel(parcel))
                    }
                },
                DefaultHasSpecifiChildren.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(GlobalNav::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<HasSpecifiSecondBean>().apply {
                    repeat(parcel.readInt()) {
                        add(HasSpecifiSecondBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                SpecifiSecondMessageBean.CREATOR.createFromParcel(parcel),
                mutableListOf<HasSpecifiSecondBean>().apply {
                    // This is a second list of the same element type, read after the message to
                    // mirror the write order.
                    repeat(parcel.readInt()) {
                        add(HasSpecifiSecondBean.CREATOR.createFromParcel(parcel))
                    }
                },
                Page.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns empty slots of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<GlobalNav?> {
            return arrayOfNulls(size)
        }
    }
}
