/*
 * Offers the video categories: the OK button starts CategoryActivity and then closes the dialog.
 * The close icon, the back key or a touch outside only close it.
 */
package com.pelvavex.mini.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.view.category.CategoryActivity

class VideoCategoryDialog(activity: Activity) : Dialog(activity, R.style.CustomDialog) {
    private var dataBindingView: ViewDataBinding? = null

    init {
        dataBindingView = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_video_category,
            null,
            false
        )
        setContentView(dataBindingView!!.root)

        // The close id comes from com.pelvavex.mini.teacher.R, not from this module's R.
        dataBindingView!!.root.findViewById<View>(com.pelvavex.mini.teacher.R.id.closeIV).setOnClickListener {
            onCloseClick(this,it)
        }

        // ok_tv resolves through this module's R, so it and the close id come from two different
        // resource tables.
        dataBindingView!!.root.findViewById<View>(R.id.ok_tv).setOnClickListener {
            onOkClick(activity, this,it)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private companion object {
        private fun onOkClick(activity: Activity, dialog: VideoCategoryDialog, view: View) {
            // The calling activity is not finished, so going back from CategoryActivity returns to
            // it.
            activity.startActivity(Intent(activity, CategoryActivity::class.java))
            dialog.dismiss()
        }

        private fun onCloseClick(dialog: VideoCategoryDialog, view: View) {
            dialog.dismiss()
        }
    }
}
