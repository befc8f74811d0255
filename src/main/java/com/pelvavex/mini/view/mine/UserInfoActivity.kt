/*
 * A profile screen that, on the first graduation click, builds a GradeDialog from the view model's
 * grade and then reuses that same dialog on every later click.
 */
package com.pelvavex.mini.view.mine

import android.view.View

import com.pelvavex.mini.view.user.UserActivity
import com.pelvavex.mini.widget.GradeDialog

/**
 * 个人信息页*/
class UserInfoActivity : UserActivity() {


    private var mGradeDialog: GradeDialog? = null

    fun onClickGraduation(view: View){
        // Create the dialog lazily on first click
        mGradeDialog?:run {
            mGradeDialog = GradeDialog(this, getViewModel().getGrade(),this)
        }
        mGradeDialog?.showDialog()
    }

    override fun refreshData(isRefresh: Boolean) {
        super.refreshData(isRefresh)
    }

}
