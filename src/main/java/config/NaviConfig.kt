package config

import com.dalrotia.cp_navigation.filter.bean.LabelBean

/** The filter navigation's state: which label is checked at each filter level. */
class NaviConfig private constructor() {
    private val checked = LinkedHashMap<String, LabelBean>()

    fun reset() = checked.clear()

    fun updateLabelChecked(isChecked: Boolean, label: LabelBean) {
        val key = "${label.specifi_id}_${label.level}"
        if (isChecked) checked[key] = label else if (checked[key] === label) checked.remove(key)
    }

    fun hasLinkedFilter(): Boolean = checked.isNotEmpty()

    /** Position of the label checked for this filter and level, -1 when none is. */
    fun getSelectedPosition(specifiId: Int, level: Int): Int = checked["${specifiId}_$level"]?.position ?: -1

    fun getFilterStateMap(): Map<String, LabelBean> = checked

    companion object {
        private val instance = NaviConfig()

        @JvmStatic
        fun getInstance(): NaviConfig = instance
    }
}
