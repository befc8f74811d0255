package com.pelvavex.mini.view.index.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The course index page's view model (the grade sheet's binding holds one; the page itself is not built yet). */
class IndexViewModel : BaseViewModel()
