package com.pelvavex.mini.view.web.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The web page's state: a pdf/doc link is shown as a file (downloaded, shared or opened in the reader). */
class WebViewModel : BaseViewModel() {
    var isFileMode = false
}
