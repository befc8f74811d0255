package indexbar

import com.pelvavex.mini.model.data.CityBean

/** Sorts the areas of a picker list by the pinyin of their names and gives each its index letter. */
interface CityIndexAdapter {
    fun sortData(list: MutableList<CityBean>)
}
