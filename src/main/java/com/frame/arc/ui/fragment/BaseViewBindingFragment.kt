/*
 * Fragment base whose view comes from a subclass-built ViewBinding: onCreateView stores and
 * returns its root, and onViewCreated then calls initViews before initListeners.
 */
package com.frame.arc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<D : ViewBinding> : BaseFragment() {
    lateinit var mViewBinding: D

    abstract fun createViewBinding(): D

    abstract fun initViews()

    abstract fun initListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Built anew on each view creation, so mViewBinding always refers to the latest view.
        mViewBinding = createViewBinding()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }
}
