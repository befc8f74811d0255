/*
 * Shows text cut to a line limit with a trailing "..." and highlights everything from the first
 * "#" to the end. Each text change the view does not make itself saves the full string and marks
 * it stale. onDraw then rebuilds the shown text from StaticLayout measurements at the current
 * content width. It sets that text back under a guard flag, so the saved string is not
 * overwritten. Listeners are told only when the cut state flips, and a limit of -1 shows the text
 * uncut.
 */
package com.pelvavex.mini.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 文本显示省略的自定义控件
 */
class EllipsizingTextView : TextView {
    var isEllipsized = false
        private set
    /**
     * Set by outside text changes and by setMaxLines. Cleared only at the end of
     * updateEllipsizedText, which onDraw runs while this is true.
     */
    private var isStale = false
    /**
     * True only while updateEllipsizedText sets the cut text, so onTextChanged keeps fullText as
     * the uncut string.
     */
    private var programmaticChange = false
    private var fullText: String? = null
    var maxLine = -1
        private set
    private var lineAdditionalVerticalPadding = 0.0f
    private val ellipsizeListeners = ArrayList<EllipsizeListener>()
    /**
     * Passed to ContextCompat.getColor, so it is read as a color resource id for the highlight.
     */
    var spColor = 0

    interface EllipsizeListener {
        fun onEllipsizeChanged(ellipsized: Boolean)
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.maxLines)
        )
        // Goes through the setMaxLines override below, which also fills maxLine and marks the text
        // stale. With no maxLines attribute the limit is 2.
        maxLines = a.getInt(0, 2)
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.maxLines)
        )
        maxLines = a.getInt(0, 2)
        a.recycle()
    }

    fun addEllipsizeListener(listener: EllipsizeListener?) {
        if (listener == null) throw NullPointerException()
        ellipsizeListeners.add(listener)
    }

    fun removeEllipsizeListener(listener: EllipsizeListener) {
        ellipsizeListeners.remove(listener)
    }

    /**
     * Measures at the content width, which is the view width minus left and right padding, using
     * the recorded extra spacing and no font padding.
     */
    private fun createLayout(text: String?): Layout {
        return StaticLayout(
            text,
            paint,
            width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineAdditionalVerticalPadding,
            false
        )
    }

    private fun createHighlightedText(context: Context, text: String, start: Int, colorRes: Int): SpannableString {
        val str = SpannableString(text)
        val end = text.length
        // The color span is inclusive at its start, so text inserted at the "#" takes the color.
        // The bold span is exclusive at both ends.
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        str.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return str
    }

    private fun updateEllipsizedText() {
        val maxLines = maxLine
        var workingText = fullText
        var ellipsized = false
        if (maxLines != -1) {
            val layout = createLayout(workingText)
            if (layout.lineCount > maxLines) {
                var text =
                    fullText!!.substring(0, layout.getLineEnd(maxLines - 1))
                        .trim { it <= ' ' }
                // Removes two characters per pass and stops once 2 or fewer remain, even if the
                // text still overflows.
                while (createLayout("$text$ELLIPSIS").lineCount > maxLines) {
                    if (text.length <= 2) {
                        break
                    }
                    text = text.substring(
                        0,
                        text.length - 1 - 1
                    )
                }
                workingText = text + ELLIPSIS
                ellipsized = true
            }
        }
        if (workingText != null) {
            //从第一个“#”起到末尾高亮显示
            val index: Int = workingText.indexOf("#")
            // This guard must wrap setText. Without it, onTextChanged would replace fullText with
            // the cut string and mark it stale again, so the text would be cut again on the next
            // draw.
            programmaticChange = true
            if (index>=0) {
                setText( createHighlightedText(context, workingText, index, spColor))
            } else {
                setText(workingText)
            }
            programmaticChange = false
        }
        isStale = false
        // Listeners fire only when the cut state changes, not on every rebuild.
        if (ellipsized != isEllipsized) {
            isEllipsized = ellipsized
            for (listener in ellipsizeListeners) {
                listener.onEllipsizeChanged(ellipsized)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (isStale) {
            // Clears platform ellipsizing, because setEllipsize below ignores every call and the
            // cut is done here instead.
            super.setEllipsize(null)
            updateEllipsizedText()
        }
        super.onDraw(canvas)
    }

    override fun setEllipsize(where: TextUtils.TruncateAt) {}
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        if (!programmaticChange) {
            fullText = text.toString()
            isStale = true
        }
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        // Recorded because createLayout needs the extra spacing to measure lines the same way the
        // view draws them.
        lineAdditionalVerticalPadding = add
        super.setLineSpacing(add, mult)
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        maxLine = maxLines
        isStale = true
    }

    fun getTextLines(): Int {
        // Counts the lines of the uncut text at the current width, ignoring maxLine.
        return createLayout(fullText).lineCount
    }

    companion object {
        private const val ELLIPSIS = "..."
    }
}
