package com.pelvavex.mini.view.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The search screen's: the word searched for, which its result pages search. */
class SearchViewModel : BaseViewModel() {
    val keyword = MutableLiveData<String>()
}
