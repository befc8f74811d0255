package com.pelvavex.mini.view.login.viewmodel

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The password login screen's state. */
class PwdLoginViewModel(val userRepo: UserRepo) : BaseViewModel()
