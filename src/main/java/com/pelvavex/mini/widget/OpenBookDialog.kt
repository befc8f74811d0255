/*
 * Prompts to open a book in a dialog that ignores back presses and outside touches, so only its
 * two buttons close it. The positive button calls listener.onAction and then dismisses, and the
 * dismiss button closes it without calling the listener.
 */
package com.pelvavex.mini.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.DensityUtils

/**
 * 开书弹框，点击确认时回调 listener
 */
class OpenBookDialog(activity: Activity,
                     listener: ActionCallback
) : Dialog(activity, R.style.CustomDialog) {
    private var dataBindingView: ViewDataBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(activity)
        dataBindingView = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_open_book, null, false)
        setContentView(dataBindingView!!.root)
        dataBindingView?.executePendingBindings()

        val layoutParams = window!!.attributes
        // Only 30dp in total is taken from the screen width, a much narrower margin than
        // ConfirmDialog's 110dp.
        layoutParams.width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 30f)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dataBindingView?.root?.findViewById<View>(R.id.dismiss_btn)?.setOnClickListener {
            onDismissClick(this,it)
        }
        dataBindingView?.root?.findViewById<View>(R.id.positive_btn)?.setOnClickListener {
            onPositiveClick(listener,this,it)
        }
    }

    companion object {
        private fun onPositiveClick(listener: ActionCallback, dialog: OpenBookDialog, view: View) {
            // onAction runs before dismiss, so it sees the dialog still showing.
            listener.onAction()
            dialog.dismiss()
        }

        private fun onDismissClick(dialog: OpenBookDialog, view: View) {
            dialog.dismiss()
        }
    }
}
