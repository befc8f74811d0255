package com.dalrotia.data.bean

import androidx.annotation.Keep
import com.google.gson.JsonElement

/**
 * The label (tab) component of the home page: its title and look, and its labels. A label, or each label of a
 * group, holds in content the components shown under it (a JSON array of {id, type, detail}).
 */
@Keep
data class FlagDataBean(
    val title: String = "",
    val isVisible: Boolean = false,
    val titleFontSize: Int = 0,
    val subtitle: String = "",
    val moreSetting: MoreSetting? = null,
    val labelFontSize: Int = 0,
    val labelColor: Int = 0,
    val labelLine: Int = 0,
    val styleType: Int = 0,
    val layouts: Int = 0,
    val childrenGroup: List<Group> = ArrayList()
) {
    /** A label (isLabelGroup 0: its first entry) or a group of labels (1). */
    @Keep
    data class Group(val isLabelGroup: Int = 0, val name: String = "", val list: List<Label> = ArrayList())

    /** more_style 3: a single label. */
    @Keep
    data class Label(val id: Int = 0, val name: String = "", val more_style: Int = 0, val content: JsonElement? = null)
}
