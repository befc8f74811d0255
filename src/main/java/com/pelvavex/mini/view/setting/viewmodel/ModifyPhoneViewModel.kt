package com.pelvavex.mini.view.setting.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** 更换手机号: the page that holds the two ways of proving the old phone. */
class ModifyPhoneViewModel : BaseViewModel()
