package com.pelvavex.mini.view.scan.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel

/** The scan page: the flashlight's state, whether its switch shows, and the tip for watching on a computer. */
class ScanViewModel(application: Application) : AndroidViewModel(application) {
    val flashState = ObservableBoolean()
    val flashVisibleState = ObservableBoolean()
    val mPcTipVisible = ObservableBoolean()
}
