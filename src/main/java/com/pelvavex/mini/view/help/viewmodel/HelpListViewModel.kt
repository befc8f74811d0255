package com.pelvavex.mini.view.help.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.AccountRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

class HelpListViewModel(val accountRepository: AccountRepository) : PagedViewModel() {

    val items = ObservableArrayList<HelpGroupItem>()

    fun loadHelpList() = accountRepository.getHelpList()

    fun onLoadStart() = showLoading()

    fun onLoadFinish() = hideLoading()

    fun changeStatus(status: Int) = showErrorState(status)
}
