/*
 * Base fragment that inflates the data-binding layout given by layoutID, ties it to the view
 * lifecycle, then calls initViews and then initData once the view exists. Subclasses reach the
 * binding through getBinding, which works only after onCreateView; earlier it throws
 * UninitializedPropertyAccessException.
 */
package com.frame.arc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewDataBindingFragment<VB: ViewDataBinding>(private val layoutID:Int): BaseFragment() {
    private lateinit var mViewDataBinding: VB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attach because the fragment manager itself adds the returned root to
        // the container.
        mViewDataBinding = DataBindingUtil.inflate(inflater, layoutID, container, false)
        // Lets LiveData bound in the layout refresh only while this fragment's view is at least started.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData, so data setup can rely on the views already being
        // configured.
        initViews()
        initData()
    }

    protected abstract fun initViews()
    protected abstract fun initData()

    fun getBinding(): VB {
        return mViewDataBinding
    }
}
