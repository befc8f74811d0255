package com.pelvavex.mini.view.help.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

class HelpViewModel : BaseViewModel()
