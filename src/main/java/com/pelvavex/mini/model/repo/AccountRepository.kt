package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.remote.AccountApi2

class AccountRepository(val api: AccountApi2) {

    fun getHelpList() = api.getHelpList()
}
