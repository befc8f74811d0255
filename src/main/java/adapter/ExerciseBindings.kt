/*
 * Data-binding adapters for the exercise screens. They colour answer-card circles and option keys
 * by answer state, append or highlight "#keyword" tokens, and turn up to two phone numbers into
 * dial links. Other adapters format counts, switch the refresh layout's footer by a state code,
 * render HTML or image-bearing rich text, indent text with invisible spaces, load images and
 * underline text. The functions share no state; the binding framework calls each one when its
 * bound attributes change. highlightKeywords marks the same "#keyword" form that
 * bindContentWithKeywords appends.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.pelvavex.mini.GlideUtils
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.CourierHelper
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.view.exercise.viewmodel.CardItem
import com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem
import com.pelvavex.mini.view.exercise.viewmodel.ReportItem
import com.pelvavex.mini.view.widget.EllipsizingTextView
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Returns a spannable copy of text in which every "#"+keyword occurrence is coloured with colorRes
 * and bolded. For example, text "a #b c #b" with keywords ["b"] gets spans at [2,4) and [7,9),
 * while a bare "b" is left plain.
 */
fun highlightKeywords(
    context: Context, text: String, keywords: List<String>, colorRes: Int): SpannableString {
    val ss = SpannableString(text)
    for (keyword in keywords) {
        // Empty or null keywords are skipped; otherwise the search would be for "#" alone and
        // would mark every hash.
        if (TextUtils.isEmpty(keyword)) continue
        val finalWord = "#$keyword"
        var index = text.indexOf(finalWord)
        //标注keyword颜色和样式
        while (index > -1) {
            val end = index + finalWord.length
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts at end, so matches never overlap and the loop stops once
            // indexOf returns -1.
            index = text.indexOf(finalWord, end)
        }
    }
    return ss
}

/**
 * 处理CardItem的状态
 */
@BindingAdapter("exerciseType", "cardItem")
fun bindCardItemState(textView: TextView, exerciseType: Int = 0, cardItem: CardItem) {
    // A non-zero exerciseType selects review mode, where isTrue picks the circle: -1 gives undone,
    // 1 gives correct, and any other value gives error. Type 0 is answering mode, which only shows
    // whether an answer exists. The text is white in every branch.
    val item = cardItem.entity
    if (exerciseType != 0) { // 非0时按作答结果显示
        if (item.isTrue == -1) {
            textView.setBackgroundResource(R.drawable.circle_choice_undo)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        } else if (item.isTrue == 1) {
            textView.setBackgroundResource(R.drawable.circle_choice_correct)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.circle_choice_error)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        }
    } else {
        // A null userAnswer and an empty one both count as unanswered.
        if (item.userAnswer != null && item.userAnswer!!.size > 0) {
            textView.setBackgroundResource(R.drawable.circle_choice_selected)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.circle_choice_undo)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        }
    }
}

/**
 * Styles one option key. In review mode, a key in rightAnswer that the user also picked is
 * correct, and a right key the user did not pick gets the right-answer outline with green text. A
 * picked key that is not right is an error, and the rest are grey. With right A,C and picked A,B:
 * A is correct, B is an error, C is the right answer and D is unselected. Answering mode checks
 * userAnswer, not userAnswerStr.
 */
@BindingAdapter("exerciseType", "choiceItem")
fun bindChoiceItemState(textView: TextView, exerciseType: Int = 0, choiceItem: ChoiceItem) {
    val item = choiceItem.entity
    val key = choiceItem.key
    if (exerciseType != 0) { // 非0时对照正确答案显示
        if (item.rightAnswer != null && item.rightAnswer!!.contains(key)) {
            if (item.userAnswerStr != null && item.userAnswerStr!!.contains(key)) {
                textView.setBackgroundResource(R.drawable.circle_choice_correct)
                textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
            } else {
                textView.setBackgroundResource(R.drawable.circle_choice_right_answer)
                textView.setTextColor(textView.context.resources.getColor(R.color.exercise_choice_green_color))
            }
        }  else if (item.userAnswerStr != null && item.userAnswerStr!!.contains(key)) {
            textView.setBackgroundResource(R.drawable.circle_choice_error)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.circle_choice_unselected)
            textView.setTextColor(textView.context.resources.getColor(R.color.exercise_choice_gray_color))
        }
    } else {
        if (item.userAnswer != null && item.userAnswer!!.contains(key)) {
            textView.setBackgroundResource(R.drawable.circle_choice_selected)
            textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.circle_choice_unselected)
            textView.setTextColor(textView.context.resources.getColor(R.color.exercise_choice_gray_color))
        }
    }
}

@BindingAdapter("content", "keywords", "spColor")
fun bindContentWithKeywords(textView: TextView, content: String = "", keywords: List<String>?, spColor: Int) {
    // With null keywords, the content is shown as is and spColor is ignored.
    if (keywords == null) {
        textView.setText(content)
        return
    }
    var text = content
    // Each non-empty keyword is appended as " #kw"; for example, "Hi" with ["x","","y"] becomes
    // "Hi #x #y".
    for (keyword in keywords) {
        if (TextUtils.isEmpty(keyword)) continue
        text = "$text #$keyword"
    }
    // Only an EllipsizingTextView receives spColor; any other TextView shows the appended tokens
    // in plain style.
    if (textView is EllipsizingTextView) {
        textView.spColor = spColor //设置keyword颜色
    }
    textView.setText(text)
}

@BindingAdapter("highlight")
fun bindPhoneLinks(textView: TextView, highlight: String) {
    // Only one or two extracted numbers get spans; zero numbers or more than two leave the text
    // plain.
    val phones = CourierHelper.extractPhoneNumbers(highlight)
    when (phones.size) {
        0 -> {
            textView.text = highlight
        }
        1 -> {
            val ss = SpannableString(highlight)
            // The span starts at the first occurrence of the number's text in highlight and covers
            // 11 characters from there.
            ss!!.setSpan(object : ClickableSpan() {
                // Tapping opens the dialer through ACTION_DIAL with a Uri parsed from the number,
                // so no call is placed without the user's action.
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("" + phones[0])
                    textView.context.startActivity(intent)
                }

                // Forces red, underlined drawing for the link regardless of the theme's link
                // colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.RED //设置字体颜色
                    ds.isUnderlineText = true //设置是否有下划线
                }

            }, highlight!!.indexOf(phones[0]), highlight.indexOf(phones[0]) + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss // 最后将ClickableSpan 设置给TextView
        }
        2 -> {
            val ss = SpannableString(highlight)
            ss!!.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("" + phones[0])
                    textView.context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.RED //设置字体颜色
                    ds.isUnderlineText = true //设置是否有下划线
                }

            }, highlight!!.indexOf(phones[0]), highlight.indexOf(phones[0]) + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The second number gets an identical span. If both entries are equal, indexOf returns
            // the same start, so the two spans cover one range.
            ss!!.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("" + phones[1])
                    textView.context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.RED //设置字体颜色
                    ds.isUnderlineText = true //设置是否有下划线
                }

            }, highlight.indexOf(phones[1]), highlight.indexOf(phones[1]) + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss // 最后将ClickableSpan 设置给TextView
        }
        else -> {
            textView.text = highlight
        }
    }

    // ClickableSpan only receives taps when LinkMovementMethod is set; it is applied in every
    // branch, including plain text.
    textView.movementMethod = LinkMovementMethod.getInstance()
}


//数量超过一万时按万为单位显示
@BindingAdapter("num")
fun bindCountText(textView: TextView, num: Int = 0) {
    // A negative count shows empty text, and 0..9999 shows the digits, for example 42 gives "42".
    // From 10000 up, the value is divided by 10000 as a Float before formatting, for example 25000
    // gives 2.5.
    var count = ""
    if (num < 0) {
        count = ""
    } else if (num in 0..9999) {
        count = "" + num
    } else {
        count = "" + java.lang.String.format("", num.toFloat() / 10000) + "" +
                ""
    }
    textView.text = "$count"
}

//根据state更新刷新和加载状态
@BindingAdapter("state")
fun bindRefreshState(refreshLayout: SmartRefreshLayout, state: Int = 0) {
    // The state codes work as follows. 0 and 1 only end the refresh. 2 and 5 behave the same: they
    // end the refresh, install a theme-coloured ball footer and clear the no-more-data flag. 3
    // ends a load-more. 4 and 6 install a ClassicsFooter without an arrow and finish with no more
    // data; 6 also ends the refresh. Any other value does nothing.
    when(state) {
        0 -> {
            refreshLayout.finishRefresh()
        }
        1 -> {
            refreshLayout.finishRefresh()
        }
        2 -> {
            refreshLayout.finishRefresh()
            val footer = BallPulseFooter(refreshLayout.context)
            footer.setAnimatingColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            footer.setNormalColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            // The footer is added with width -1 (match parent) and a height of 40dp converted to
            // pixels.
            refreshLayout.setRefreshFooter(footer,-1, DensityUtils.dp2px(refreshLayout.context,40f))
            // Clearing no-more-data after swapping the footer lets loading more resume after an
            // earlier 4 or 6.
            refreshLayout.resetNoMoreData()
        }
        3 -> {
            refreshLayout.finishLoadMore()
        }
        4 -> {
            refreshLayout.resetNoMoreData()
            val footer = ClassicsFooter(refreshLayout.context)
            footer.setArrowDrawable(null)
            refreshLayout.setRefreshFooter(footer,-1, DensityUtils.dp2px(refreshLayout.context,40f))
            // This call comes last, so the layout ends in the no-more-data state even though the
            // flag was reset first.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        5 -> {
            refreshLayout.finishRefresh()
            val footer = BallPulseFooter(refreshLayout.context)
            footer.setAnimatingColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            footer.setNormalColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            refreshLayout.setRefreshFooter(footer,-1, DensityUtils.dp2px(refreshLayout.context,40f))
            refreshLayout.resetNoMoreData()
        }
        6 -> {
            refreshLayout.resetNoMoreData()
            refreshLayout.finishRefresh()
            val footer = ClassicsFooter(refreshLayout.context)
            footer.setArrowDrawable(null)
            refreshLayout.setRefreshFooter(footer,-1, DensityUtils.dp2px(refreshLayout.context,40f))
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}

@BindingAdapter("reportItem")
fun bindReportItem(textView: TextView, reportItem: ReportItem) {
    // Uses the same isTrue mapping as review mode in bindCardItemState: -1 is undone, 1 is
    // correct, and anything else is an error.
    val history = reportItem.history
    if (history.isTrue == -1) {
        textView.setBackgroundResource(R.drawable.circle_choice_undo)
        textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
    } else if (history.isTrue == 1) {
        textView.setBackgroundResource(R.drawable.circle_choice_correct)
        textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
    } else {
        textView.setBackgroundResource(R.drawable.circle_choice_error)
        textView.setTextColor(textView.context.resources.getColor(com.ad.sdk.R.color.white))
    }
}

@BindingAdapter("richText")
fun bindRichText(textView: TextView, richText: String = "") {
    // The case-sensitive "<img" check routes image-bearing HTML to RichText, which fits images
    // with fit_xy and has autoFix off. Everything else goes through Html.fromHtml.
    if (richText.contains("<img")) {
        RichText.from(richText).autoFix(false).scaleType(ImageHolder.ScaleType.fit_xy).into(textView)
    } else {
        // Compact mode exists only from API 24 (N); older devices use the deprecated
        // single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(richText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(richText)
        }
    }
}

/**
 * With requireAll, the adapter runs only when both attributes are bound.
 */
@BindingAdapter("textContent", "textSpace", requireAll = true)
fun bindTextSpace(textView: TextView, textContent: String?, textSpace: Int) {
    // A null textContent is treated as empty text.
    val content = textContent ?: ""
    // A positive textSpace prepends that many spaces as an indent and coloured transparent; for
    // example, 2 with "ab" gives "  ab" with [0,2) transparent. The content itself is not trimmed
    // in this branch.
    if (textSpace > 0) {
        val builder = SpannableStringBuilder()
        var i = 0
        while (i < textSpace) {
            builder.append(" ")
            i++
        }
        builder.append(content)
        builder.setSpan(ForegroundColorSpan(Color.TRANSPARENT), 0, textSpace, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = builder
    } else {
        // With no indent, leading and trailing whitespace is trimmed.
        textView.text = content.trim()
    }
}

@BindingAdapter("url")
fun bindImageUrl(imageView: ImageView, url: String?) {
    val glide = GlideUtils.withContext(imageView.context)
    glide.load(url).into(imageView)
}

@BindingAdapter("underLine")
fun bindUnderLine(textView: TextView, underLine: Boolean = true) {
    if (underLine) {
        // The flags are assigned rather than combined, so underlining replaces any other paint
        // flags. Passing false leaves the paint as it was.
        textView.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
    }
}
