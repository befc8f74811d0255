package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.component_exercise_book.ExerciseBooksView
import config.AppConfig
import io.reactivex.Scheduler

/**
 * Builds the exercise-books component (type 11): the view loads the books of the detail's practice ids for this
 * app and user; a book opens its practice, "more" opens the detail's link.
 */
class ExerciseBooksViewHelper(
    private val context: Context,
    private val parentView: ViewGroup,
    private val jsonStr: String
) : ViewCreator {

    override fun create(): ViewGroup {
        val view = ExerciseBooksView(context)
        view.setOnExerciseBooksItemClickListener { SdkUtil.getOnBtnClickListener().openValtaTro(it) }
        view.setOnExerciseBooksMoreClickListener { SdkUtil.getOnBtnClickListener().openCommonUrl(it) }
        view.bindData(AppConfig.getAppId(), SdkUtil.getUserInfo().userId, SdkUtil.getUserInfo().userPhone, jsonStr)
        return view
    }

    override fun attachToContainer(single: Scheduler) {
        parentView.addView(create())
    }
}
