/*
 * Activity base that inflates its constructor's layout with data binding in onCreate, then calls
 * initView and then initData from a one-shot idle handler.
 */
package com.frame.arc.ui.activity

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import presenter.ClickPresenter

abstract class BaseViewDataBindingActivity<VB : ViewDataBinding>(private val layout: Int) : BaseActivity(),
    ClickPresenter {

    /**
     * Reading this before onCreate throws, since the lateinit field is set only in initBinding.
     */
    protected val binding: VB
        get() = mViewDataBinding

    private lateinit var mViewDataBinding: VB

    protected abstract fun initView()

    protected abstract fun initData(savedInstanceState: Bundle?)


    private fun initBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, layout)
        mViewDataBinding.executePendingBindings()
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mViewDataBinding.lifecycleOwner = this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding()
        //使用主线程队列处理，保证UI加载完成后调用。
        Looper.myQueue().addIdleHandler {
            initView()
            initData(savedInstanceState)
            // Returning false unregisters the handler, so the hooks run only once.
            return@addIdleHandler false
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }
}
