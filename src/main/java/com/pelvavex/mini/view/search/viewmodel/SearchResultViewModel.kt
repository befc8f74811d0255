package com.pelvavex.mini.view.search.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The search results' pager (videos, columns). */
class SearchResultViewModel : BaseViewModel()
