package com.pelvavex.mini.view.widget

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.ShareEntity
import com.pelvavex.mini.model.repo.CourseRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Shares a course: its share info (loaded by the course id when the page has none) goes as a text with its link to
 * the app the user picks.
 */
class ShareCourseDialog(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val shareInfo: ShareEntity?,
    private val courseId: Int
) : KoinComponent {
    private val repo: CourseRepository by inject()

    fun show() {
        if (shareInfo != null) {
            share(shareInfo)
            return
        }
        repo.getShareInfo(courseId).bindLifeCycle(owner).subscribe({
            val info = it.data
            if (it.isSuccess && info != null) {
                share(info)
            } else {
                activity.showToast("" + it.msg)
            }
        }, {
            activity.showToast("" + it.message)
        })
    }

    private fun share(info: ShareEntity) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, info.title)
            .putExtra(Intent.EXTRA_TEXT, "${info.content}\n${info.url}")
        activity.startActivity(Intent.createChooser(send, info.title))
    }
}
