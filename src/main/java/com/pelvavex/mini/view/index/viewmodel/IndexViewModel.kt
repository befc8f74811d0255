package com.pelvavex.mini.view.index.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The course index page's view model (the grade sheet's binding holds one). */
class IndexViewModel : BaseViewModel()
