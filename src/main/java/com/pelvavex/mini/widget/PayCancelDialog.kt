/*
 * Asks before a payment is cancelled, showing either the count in courseNum or a message without a
 * count, and reports the choice through payCancelDismiss. The dialog spans the full screen width,
 * is centred, and cannot be closed by back or an outside touch. The close icon and the yes button
 * both invoke payCancelDismiss before dismissing, while cancel_no only dismisses, so the caller is
 * told nothing when the user stays.
 */
package com.pelvavex.mini.widget

import android.content.Context
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.DensityUtils

/**
 * 取消支付的提示弹框
 */
class PayCancelDialog(
    activity: Context,
    courseNum: String,
    payCancelDismiss: Function0<Unit>
) : Dialog(activity, R.style.CustomDialog) {
    private var dataBindingView: ViewDataBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(activity)
        dataBindingView = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pay_cancel, null, false)
        setContentView(dataBindingView!!.root)
        dataBindingView?.executePendingBindings()

        val layoutParams = window!!.attributes
        // The width is the full screen width with no margin, unlike the other dialogs here.
        layoutParams.width = DensityUtils.getScreenWidth(activity)
        window!!.setGravity(Gravity.CENTER)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Exactly one of no_num_tv and num_rl is made visible below. An empty courseNum
        // short-circuits before toInt and shows no_num_tv, "25" shows num_rl with the text 25, and
        // "19" shows no_num_tv. toInt throws NumberFormatException on text that is not a number.
        val noNumTv: View? = dataBindingView?.root?.findViewById<View>(R.id.no_num_tv)
        val numRl: View? = dataBindingView?.root?.findViewById<View>(R.id.num_rl)
        // courseNum 不小于20时显示数量，否则显示无数量的提示
        if (courseNum  .isNotEmpty() && courseNum.toInt() >= 20) {
            noNumTv?.visibility = View.GONE
            numRl?.visibility= View.VISIBLE
            dataBindingView?.root?.findViewById<TextView>(R.id.num_tv)?.text = courseNum
        } else {
            noNumTv?.visibility = View.VISIBLE
            numRl?.visibility= View.GONE
        }
        dataBindingView?.root?.findViewById<View>(R.id.dismiss_iv)?.setOnClickListener {
            // The close icon reports through payCancelDismiss, just as the yes button does.
            onDismissClick(payCancelDismiss,this,it)
        }
        dataBindingView?.root?.findViewById<View>(R.id.cancel_no_iv)?.setOnClickListener {
            onCancelClick(this,it)
        }
        dataBindingView?.root?.findViewById<View>(R.id.yes_iv)?.setOnClickListener {
            onConfirmClick(payCancelDismiss,this,it)
        }
    }

    companion object{
        private fun onDismissClick(payCancelDismiss: Function0<Unit>, dialog: PayCancelDialog, view: View) {
            payCancelDismiss.invoke()
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: PayCancelDialog, view: View) {
            dialog.dismiss()
        }

        private fun onConfirmClick(payCancelDismiss: Function0<Unit>, dialog: PayCancelDialog, view: View) {
            payCancelDismiss.invoke()
            dialog.dismiss()
        }
    }
}
