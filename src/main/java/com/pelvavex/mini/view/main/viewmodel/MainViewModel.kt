package com.pelvavex.mini.view.main.viewmodel

import android.app.Application
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The main page's view model: its state layout stays hidden over the tabs. */
class MainViewModel(val app: Application) : PagedViewModel() {
    init {
        hideLoading()
    }
}
