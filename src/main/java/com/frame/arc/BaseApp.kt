package com.frame.arc

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** An Application that keeps the view models shared by all screens (BaseFragment.getApplicationViewModel). */
open class BaseApp : Application(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}
