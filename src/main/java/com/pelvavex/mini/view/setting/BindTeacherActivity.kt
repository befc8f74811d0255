/*
 * Screen for binding a mis account and choosing study centers, backed by BindTeacherViewModel.
 * refreshData fills the view model's observable fields with the saved mis account and center list.
 * Tapping the school row passes the current list to StudyCenterActivity, and the returned list
 * replaces it along with the shown name. The bind button checks the mis before calling bindInfo
 * behind a loading dialog.
 */
package com.pelvavex.mini.view.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.BindTeacherActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityForResultWithBundle
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.BindTeacherViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler

class BindTeacherActivity : BaseActivity<BindTeacherActivityBinding>(), RefreshHandler {

    override fun getLayoutId()= R.layout.bind_teacher_activity

    private val mViewModel: BindTeacherViewModel by viewModel()

    override fun initView() {
        binding.viewModel = mViewModel
        binding.bindButton.setOnClickListener(::onBindClick)
        binding.schoolLayout.setOnClickListener(::openStudyCenter)
        binding.copyLayout.setOnClickListener (::copyIdToClipboard)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 996 with result code 200 is handled; any other result leaves the list and
        // name unchanged.
        if(requestCode==996 && resultCode==200){
            // Reads the same extra key that openStudyCenter uses to send the list.
            mViewModel.studyCenterList = data?.getSerializableExtra("intent_extra_normal") as ArrayList<TeacherStudyCenterEntity>
            // The shown name follows the last center, e.g. a list [A, B] shows B; an empty list
            // clears the name.
            if(mViewModel.studyCenterList.isNotEmpty()){
                mViewModel.name.set(mViewModel.studyCenterList.last().name)
            }else{
                mViewModel.name.set("")
            }


        }

    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.showLoading()
        val liveData = mViewModel.loadStudyCenter().autoDisposeDelayedSingle(this)
        liveData.subscribe({
            mViewModel.hideLoading()
            val data=it.data
            data?.let {page->
                mViewModel.mis.set(page.misAccount)
                // hasBind is true whenever misAccount is anything other than the empty string.
                mViewModel.hasBind.set(page.misAccount !="")
                // Unlike onActivityResult, a null or empty list keeps the previous name and list
                // instead of clearing them.
                if(!page.list.isNullOrEmpty()){
                    mViewModel.name.set(page.list.last().name)
                    mViewModel.studyCenterList = page.list
                }
            }
        },{
           mViewModel.showErrorState(-1)
        })
    }

    override fun onRefresh() {
            refreshData(true)
    }

    fun submitBind(){
        // The check runs before the dialog opens, so an empty mis only shows a toast.
        if(mViewModel.mis.get().isNullOrEmpty()){
            showToast("请输入mis号！")
            return
        }
        LoadingDialogHelper.showLoading(this)
        // doFinally closes the dialog after both success and failure.
        mViewModel.bindInfo().doFinally {
            LoadingDialogHelper.dismissLoading()
        }.autoDisposeDelayedSingle(this).subscribe({
            showToast("绑定成功")
        },{
            showToast("绑定失败！")
        })
    }

    private fun onBindClick(view:View) {
        submitBind()
    }

    private fun openStudyCenter(view:View) {
        val bundle:Bundle = Bundle()
        mViewModel.studyCenterList?.let {bundle.putSerializable("intent_extra_normal",it)}
        startActivityForResultWithBundle(StudyCenterActivity::class.java,bundle)
    }

    private fun copyIdToClipboard(view: View){
        val cmb= getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The !! requires user to already hold a value; otherwise this throws before anything is
        // copied.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", mViewModel.user.value!!.id))
        showToast("复制成功")
    }
}
