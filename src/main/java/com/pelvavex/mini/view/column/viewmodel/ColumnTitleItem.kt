package com.pelvavex.mini.view.column.viewmodel

/** A heading row of a list of columns (item_search_title). */
class ColumnTitleItem(val title: String)
