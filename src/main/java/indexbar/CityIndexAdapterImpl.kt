package indexbar

import android.icu.text.Transliterator
import com.pelvavex.mini.model.data.CityBean

/** The pinyin comes from the platform's Han-Latin transliteration; a name that needs none, or starts with no letter, is indexed "#". */
class CityIndexAdapterImpl : CityIndexAdapter {
    private val pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper")

    override fun sortData(list: MutableList<CityBean>) {
        val keys = list.associateWith { if (it.isNeedToPinyin) pinyin.transliterate(it.target ?: "") else "" }
        list.forEach { bean ->
            val first = keys.getValue(bean).firstOrNull()
            bean.baseIndexTag = if (first != null && first in 'A'..'Z') first.toString() else "#"
        }
        list.sortWith(compareBy({ it.baseIndexTag == "#" }, { keys.getValue(it) }))
    }
}
