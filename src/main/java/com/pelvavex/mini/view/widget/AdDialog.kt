/*
 * Shows a banner as a dialog, with the image loaded from the bitmap passed in or else from the
 * entity's url. Tapping the image opens a target chosen by the entity's type and then closes the
 * dialog. Every close path runs dismiss, which also recycles and clears the bitmap held in
 * SplashViewModel, so that shared bitmap must not be drawn again afterwards.
 */
package com.pelvavex.mini.view.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.GlideUtils
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.BannerEntity
import com.pelvavex.mini.view.splash.viewmodel.SplashViewModel

class AdDialog(activity: Activity, entity: BannerEntity, bitmap: Bitmap? = null) : Dialog(activity, R.style.CustomDialog)   {
    private var dataBindingView: ViewDataBinding? = null

    init {
        dataBindingView = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_ad_home,
            null,
            false
        )
        setContentView(dataBindingView!!.root)

        findViewById<RoundCornerImageView>(R.id.adIV).layoutParams.width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 80f)
        // Height is 4/3 of the width, with the integer division done first: a width of 840 gives
        // 840 / 3 = 280, then 1120.
        findViewById<RoundCornerImageView>(R.id.adIV).layoutParams.height = findViewById<RoundCornerImageView>(R.id.adIV).layoutParams.width / 3 * 4
        // A non-null bitmap wins over entity.url, and a failed load shows the feedback
        // placeholder.
        GlideUtils.withActivity(activity).load(bitmap ?: entity.url).error(R.drawable.bg_feedback_place).into(findViewById<RoundCornerImageView>(R.id.adIV))
        findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            onCloseClick(this,it)
        }

        findViewById<RoundCornerImageView>(R.id.adIV).setOnClickListener {
            onAdClick(entity, activity, this,it)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun dismiss() {
        super.dismiss()
        SplashViewModel.bitmap?.recycle()
        SplashViewModel.bitmap = null
    }

    private companion object {
        private fun onCloseClick(dialog: AdDialog, view: View) {
            dialog.dismiss()
        }

        private fun onAdClick(entity: BannerEntity, activity: Activity, dialog: AdDialog, view: View) {
            // Type 2 opens a course by its id parsed to Int, type 1 opens a page built from title
            // and content, and any other type opens the h5 address.
            when (entity.type) {
                2 -> IntentKeys.openCourse(activity, entity.courseId.toInt())
                1 -> activity.openWebPage(title = entity.title, content = entity.content)
                else -> activity.openWebPage(url = entity.h5)
            }
            dialog.dismiss()
        }
    }
}
