package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The downloads page: control is true while the lists are managed (select and delete). */
class DownloadViewModel : BaseViewModel() {
    val control = ObservableBoolean(false)
}
