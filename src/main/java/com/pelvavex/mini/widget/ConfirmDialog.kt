/*
 * Asks the user to confirm a book whose name is shown in book_tv. Back presses and outside touches
 * are ignored, so only the two buttons close the dialog. Confirming runs positiveCallBack and then
 * dismisses, while declining dismisses and also finishes the host activity.
 */
package com.pelvavex.mini.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.DensityUtils

/**
 * 书籍确认弹框，取消时关闭当前页面
 */
class ConfirmDialog(
    activity: Activity,
    name: String,
    positiveCallBack: Function0<Unit>
) : Dialog(activity, R.style.CustomDialog) {
    private var dataBindingView: ViewDataBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(activity)
        dataBindingView = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_book_confirm, null, false)
        setContentView(dataBindingView!!.root)
        dataBindingView?.executePendingBindings()

        val layoutParams = window!!.attributes
        // The width is the screen width minus 110dp, set on the attributes object of the live
        // window.
        layoutParams.width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 110f)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The name is shown exactly as passed, so an empty string leaves the label blank.
        dataBindingView?.root?.findViewById<TextView>(R.id.book_tv)?.text = name

        dataBindingView?.root?.findViewById<View>(R.id.dismiss_btn)?.setOnClickListener {
            onDismissClick(this,activity,it)
        }
        dataBindingView?.root?.findViewById<View>(R.id.positive_btn)?.setOnClickListener {
            onPositiveClick(positiveCallBack,this,it)
        }
    }

    companion object {
        private fun onDismissClick(dialog: ConfirmDialog, activity: Activity, view: View) {
            dialog.dismiss()
            activity.finish()
        }

        private fun onPositiveClick(positiveCallBack: Function0<Unit>, dialog: ConfirmDialog, view: View) {
            // The callback runs while the dialog is still showing, before dismiss.
            positiveCallBack.invoke()
            dialog.dismiss()
        }
    }
}
