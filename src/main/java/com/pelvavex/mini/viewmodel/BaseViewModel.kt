package com.pelvavex.mini.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A screen's view model. loading drives the state layout: 0 loading, 1 content, -1 error,
 * -2 empty; refreshState reports the refresh layout's state.
 */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Int>()
    val refreshState = MutableLiveData<Int>()

    fun refreshState() = refreshState

    fun showLoading() = loading.postValue(0)

    fun hideLoading() = loading.postValue(1)

    fun showErrorState(state: Int) = loading.postValue(state)

    fun startLoading() = showLoading()

    fun stopLoading() = hideLoading()
}
