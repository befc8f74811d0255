/*
 * Shows an update prompt built from a data-binding layout that back presses and outside taps
 * cannot dismiss. bindEntity fills in the release notes, wires the buttons, then shows the dialog.
 * A forced update hides the close icon. The upgrade button opens the entity's download address
 * with an ACTION_VIEW intent.
 */
package com.pelvavex.mini.view.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.SpHelper
import com.pelvavex.mini.model.data.CheckUpdateEntity

/**
 * @describe 检查更新提示框
 */
class UpdateDialog(context: Context) :
    Dialog(context, R.style.CustomDialog) {

    private var dataBindingView: ViewDataBinding? = null

    init {
        dataBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update, null, false)
        setContentView(dataBindingView!!.root)
        dataBindingView?.executePendingBindings()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun onLaterClicked(dialog: UpdateDialog, entity: CheckUpdateEntity, v: View) {
        dialog.dismiss()
        // Stores the skipped version under "update_later_version" in SpHelper.
        SpHelper.put("update_later_version", entity.lastVersion)
    }

    private fun onUpgradeClicked(entity: CheckUpdateEntity, dialog: UpdateDialog, v: View) {
        // A forced update keeps the dialog up and only relabels the button. In both cases the
        // download link is then opened.
        if (!entity.force) dialog.dismiss() else {
            //直接升级
            (v as Button).text = "正在更新"
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(entity.downloadUrl)
        dialog.context.startActivity(intent)
    }

    /**
     * 绑定数据
     */
    fun bindEntity(entity: CheckUpdateEntity) {
        //判断是否强制更新
        if (entity.force) {
            //隐藏关闭按钮
            dataBindingView?.root?.findViewById<View>(R.id.close_iv)?.visibility = View.GONE
        } else {
            //显示关闭按钮
            dataBindingView?.root?.findViewById<View>(R.id.close_iv)?.apply {
                visibility = View.VISIBLE
                // Only non-forced updates get this listener, so the later choice is recorded only
                // when closing is allowed.
                setOnClickListener { onLaterClicked(this@UpdateDialog, entity, it) }
            }
        }

        dataBindingView?.root
            ?.findViewById<Button>(R.id.upgrade_btn)
            ?.setOnClickListener { onUpgradeClicked(entity, this, it) }

        // Release notes fill the tip text view each time bindEntity runs.
        dataBindingView?.root?.findViewById<TextView>(R.id.tip_tv)?.text = entity.releaseNotes

        // Shows the dialog only if it is not already showing, so a second bindEntity call just
        // rebinds the views and listeners.
        if (!isShowing) show()
    }
}
