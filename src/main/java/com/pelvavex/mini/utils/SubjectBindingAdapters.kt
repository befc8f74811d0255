/*
 * Data-binding adapters for the `subject` attribute on TextView and the `videoRaw` attribute on
 * VideoView. They are @JvmStatic members of an object so generated binding code can call them
 * statically. The subject adapter writes the bound string as the view's text and sets a text color
 * and background drawable on the same view.
 */
package com.pelvavex.mini.utils

import android.graphics.Color
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.BindingAdapter
import com.pelvavex.mini.R
import marker.AdapterMarker

object SubjectBindingAdapters {

    @AdapterMarker
    @BindingAdapter("subject")
    @JvmStatic
    fun bindSubject(textView: TextView, subject: String?) {
        val richTextView = textView
        val context = richTextView.context

        // Starting values held in the locals before the subject is matched.
        var textColor = Color.parseColor("#7D71FF")
        var textBg = context.resources.getDrawable(R.drawable.shape_stroke_purple)

        // Nine subject names are matched by exact string equality. The last case sets the same
        // color and drawable as the starting values above. Null or any other string leaves the
        // starting values in the locals.
        when (subject) {
            "语文" -> {
                textColor = Color.parseColor("#4BC8E8")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_1)
            }

            "英语" -> {
                textColor = Color.parseColor("#F48AA5")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_2)
            }

            "物理" -> {
                textColor = Color.parseColor("#FC9F8D")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_3)
            }

            "化学" -> {
                textColor = Color.parseColor("#FFCA80")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_4)
            }

            "生物" -> {
                textColor = Color.parseColor("#FD7B7F")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_5)
            }

            "历史" -> {
                textColor = Color.parseColor("#619FFF")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_6)
            }

            "政治" -> {
                textColor = Color.parseColor("#FCB94A")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_7)
            }

            "地理" -> {
                textColor = Color.parseColor("#50E3C2")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_subject_bg_8)
            }

            "数学" -> {
                textColor = Color.parseColor("#7D71FF")
                textBg = context.resources.getDrawable(R.drawable.shape_stroke_purple)
            }

        }

        textColor = Color.parseColor("#FFFFFF")
        textBg = context.resources.getDrawable(R.drawable.ic_subject_bg)

        // The color and background are applied before the text. A null subject leaves the view
        // with empty text but still styled.
        richTextView.setTextColor(textColor)
        richTextView.background = textBg
        richTextView.text = subject

    }

    @AdapterMarker
    @BindingAdapter("videoRaw")
    @JvmStatic
    fun bindVideoRaw(view: VideoView, videoRaw: Boolean = false) {
    }


}
