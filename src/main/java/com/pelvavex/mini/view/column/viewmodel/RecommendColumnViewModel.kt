package com.pelvavex.mini.view.column.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The recommended columns' page (RecommendColumnActivity): its list is ColumnListFragment's, which loads it. */
class RecommendColumnViewModel : BaseViewModel()
