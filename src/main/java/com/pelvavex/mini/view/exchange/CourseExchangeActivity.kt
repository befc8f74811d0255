/*
 * Redeems a course exchange code typed on this screen. The binding gets the view model and this
 * activity as presenter, so the layout keeps the code in the view model and sends clicks to
 * onClick. A click checks the code, asks the view model for its courses, and opens
 * ExchangeListActivity with the code, the isEms() value and the course list. Failed lookups show
 * their message as a toast.
 */
package com.pelvavex.mini.view.exchange

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseExchangeActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CourseExchangeActivity : BaseActivity<CourseExchangeActivityBinding>() {

    private val mViewModel : CourseExchangeViewModel by lazy {getViewModel<CourseExchangeViewModel>() }


    override fun initView() {

        binding.viewModel = mViewModel
        // The layout sends its clicks to onClick through this presenter.
        binding.presenter = this
    }


    override fun getLayoutId() = R.layout.course_exchange_activity

    override fun refreshData(isRefresh: Boolean) {
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exchangeBTN -> {
                // Both an unset and an empty code stop here, but a code of only spaces goes on to
                // the lookup.
                if(mViewModel.exchangeCode.get().isNullOrEmpty()){
                    this@CourseExchangeActivity.showToast("请输入兑换码！")
                }else{
                    getCourseByCode()
                }
            }
        }
    }

    private fun getCourseByCode() {

        // A refused code (an answer whose code is not success) comes as an error with its msg.
        mViewModel.getCourseByCode()
            .bindLifecycle(this)
            .subscribe({
                it.data?.let { data ->
                    if (data.zbCourseList.isNotEmpty()) {
                        val bundle = Bundle().apply {
                            putString("data", mViewModel.exchangeCode.get())
                            // The Int from isEms() travels under the "intent_extra_from" key.
                            putInt(
                                "intent_extra_from",
                                data.isEms()
                            )
                            putSerializable(
                                "intent_extra_normal",
                                data.zbCourseList
                            )
                        }
                        startActivity(Intent(this, ExchangeListActivity::class.java).putExtras(bundle))
                    }
                }

            }, { t: Throwable? ->
                t?.message?.let{
                  // An error whose message is null shows no toast.
                  showToast(it)
                }

            })
    }
}
