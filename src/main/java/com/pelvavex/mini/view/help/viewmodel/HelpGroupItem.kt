package com.pelvavex.mini.view.help.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.HelpEntity

/** One problem type of the help list: its number, its name and its entries, the first being [entity]. */
class HelpGroupItem(val entity: HelpEntity, val stats: Int) {
    val title: String = entity.problemTypeName
    val children = ObservableArrayList<HelpEntity>().apply { add(entity) }
}
