package com.pelvavex.mini.view.splash.viewmodel

import android.app.Application
import android.graphics.Bitmap
import com.pelvavex.mini.viewmodel.BaseViewModel

class SplashViewModel(val app: Application) : BaseViewModel() {

    companion object {
        /** The home ad image loaded during the splash, shown by AdDialog, which recycles it. */
        var bitmap: Bitmap? = null

        /** How long the splash stays, in ms. */
        const val SPLASH_TIME = 1500L
    }
}
