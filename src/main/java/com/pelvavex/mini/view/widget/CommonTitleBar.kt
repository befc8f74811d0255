/*
 * Implements a reusable navigation title bar that inflates a layout holding a left button, a
 * centre title with a second line, a primary and a secondary right button, a small badge-like
 * right label and a bottom divider, then configures them from XML attributes. Construction runs in
 * a fixed order: inflate, look up child views, apply styled attributes, then register this view as
 * the click listener. Public setters return the bar for chaining, and most of them show a slot
 * when it gets text or a drawable and hide it when both are empty. Taps on the child views go
 * through onClick to an optional ClickDelegate, and the left button can also finish the host
 * Activity.
 */
package com.pelvavex.mini.view.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.getColorCompat
import com.pelvavex.mini.helper.utils.DensityUtils

/**
 * The constructor overloads let the view be built from code or inflated from XML; mContext is kept
 * because the left-back behaviour casts it to an Activity.
 */
class CommonTitleBar @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Child views stay null until bindViews runs in init, so every later access uses !! and relies
     * on that order.
     */
    private var leftCtv: AppCompatCheckedTextView? = null
    private var rightCtv: AppCompatCheckedTextView? = null
    private var rightSecondaryCtv: AppCompatCheckedTextView? = null
    private var titleCtv: AppCompatCheckedTextView? = null
    //中间第二标题文字
    private var centerSecondTv: AppCompatCheckedTextView? = null

    //右侧小板TV
    private var rightSmallBoardTv: AppCompatCheckedTextView? = null

    /**
     * Holds only the drawable supplied through the ctb_left_drawableLeft attribute; applyAttribute
     * checks it to decide whether the default back icon is still needed.
     */
    private var leftDrawable: Drawable? = null
    /**
     * When true, a tap on the left button calls the delegate first and then finishes the Activity.
     */
    private var leftIsBack: Boolean = false
    private var delegate: ClickDelegate? = null

    //分割线
    private var bottomLine: View? = null

    /**
     * Order matters here: the layout must be inflated before lookup, and applyAttribute
     * dereferences the child views with !!, so bindViews has to finish before initAttributes.
     */
    init {
        View.inflate(mContext, R.layout.module_common_navigationbar, this)
        bindViews()
        initAttributes(mContext, attrs)
        bindClickListeners()

    }

    /**
     * Maps the bold flags onto the two platform default typefaces; there is no other weight.
     */
    private fun createTypeface(isBlod: Boolean): Typeface {
        if (isBlod) {
            return Typeface.DEFAULT_BOLD
        }
        return Typeface.DEFAULT
    }

    /**
     * Each findView call infers its target type from the field it assigns, so a layout id pointing
     * at a different view class fails with a ClassCastException here.
     */
    protected fun bindViews() {
        leftCtv = findView(R.id.ctv_bgatitlebar_left)
        rightCtv = findView(R.id.ctv_bgatitlebar_right)
        rightSecondaryCtv = findView(R.id.ctv_bgatitlebar_right_secondary)
        titleCtv = findView(R.id.ctv_bgatitlebar_title)

        centerSecondTv = findView(R.id.secondCenterTitleTv)

        rightSmallBoardTv = findView(R.id.rightSmallBoardTV)

        bottomLine = findView(R.id.lineView)
        // Long titles are cut in the middle with an ellipsis, keeping both the start and the end
        // of the text visible.
        titleCtv!!.ellipsize = TextUtils.TruncateAt.MIDDLE
    }

    /**
     * All five clickable views share this single listener; onClick tells them apart by identity.
     */
    protected fun bindClickListeners() {
        leftCtv?.setOnClickListener(this)
        rightCtv?.setOnClickListener(this)
        rightSecondaryCtv?.setOnClickListener(this)

        rightSmallBoardTv?.setOnClickListener(this)

        titleCtv?.setOnClickListener(this)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        // indexCount covers only the attributes actually set in XML, so the defaults passed to
        // getBoolean and getDimensionPixelSize below are fallbacks only, and attributes are
        // applied in the order the TypedArray lists them.
        for (index in 0 until typedArray.indexCount) {
            applyAttribute(typedArray.getIndex(index), typedArray)
        }
        // The TypedArray is recycled once every attribute has been applied; it must not be read
        // after this.
        typedArray.recycle()

    }

    /**
     * Dispatches one styleable index to the matching child-view change, usually by delegating to
     * the public setters so visibility rules stay the same as at runtime.
     */
    protected fun applyAttribute(attr: Int, typedArray: TypedArray) {
        when (attr) {
            R.styleable.CommonTitleBar_ctb_left_isBackFinish -> {//左边区域返回际操作
                leftIsBack = typedArray.getBoolean(attr, false)
                // The default back icon is set only if no left drawable has been read yet; if
                // ctb_left_drawableLeft is processed later it replaces the icon, because
                // setLeftDrawable overwrites the compound drawables.
                if (leftIsBack && leftDrawable == null) {
                    setLeftDrawable(DensityUtils.getDrawable(mContext, R.mipmap.ic_black_back))
                }

            }
            R.styleable.CommonTitleBar_ctb_left_text_bold -> {
                val isBold = typedArray.getBoolean(attr, false)
                // The typeface is set on the paint object directly rather than through
                // setTypeface.
                leftCtv!!.paint.typeface = createTypeface(isBold)
            }
            R.styleable.CommonTitleBar_ctb_right_text_bold -> {
                val isBold = typedArray.getBoolean(attr, false)
                val createTypeface = createTypeface(isBold)
                this.rightCtv!!.paint.typeface = createTypeface
                // The primary and secondary right buttons always share the same boldness.
                rightSecondaryCtv!!.paint.typeface = createTypeface(typedArray.getBoolean(attr, false))
            }
            R.styleable.CommonTitleBar_ctb_load_line -> {//分割线
                val canSHow = typedArray.getBoolean(attr, false)
                // The divider is GONE unless the attribute is true, so it takes no space when
                // hidden.
                bottomLine?.visibility = if (canSHow) View.VISIBLE else View.GONE
                if (canSHow) {
                    bottomLine?.setBackgroundColor(typedArray.getColor(0, mContext.getColorCompat(R.color.line_gray)))
                }
            }
            R.styleable.CommonTitleBar_ctb_title_text_bold -> {
                // Titles are bold unless the attribute explicitly says false.
                val typeface = createTypeface(typedArray.getBoolean(attr, true))
                titleCtv!!.paint.typeface = typeface
            }
            R.styleable.CommonTitleBar_ctb_text_paddingHorizontal -> {
                // A single horizontal padding value is spread over the left and right buttons.
                val paddingHorizontal = typedArray.getDimensionPixelSize(attr, dpToPx(context, 10f))
                leftCtv!!.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                // Integer halving, e.g. 21px gives 10: the left button gets 21 on both sides, the
                // right button 10 at its start and 21 at its end, the secondary right button 10 on
                // both sides.
                val padding = paddingHorizontal / 2
                rightCtv!!.setPadding(padding, 0, paddingHorizontal, 0)
                rightSecondaryCtv!!.setPadding(padding, 0, padding, 0)
            }
            R.styleable.CommonTitleBar_ctb_text_selector -> {
                // One colour state list styles all three side buttons; titleCtv has its own
                // selector attribute.
                leftCtv!!.setTextColor(typedArray.getColorStateList(attr))
                rightCtv!!.setTextColor(typedArray.getColorStateList(attr))
                rightSecondaryCtv!!.setTextColor(typedArray.getColorStateList(attr))
            }
            R.styleable.CommonTitleBar_ctb_text_size -> {
                // The size arrives already in pixels, so it is applied with COMPLEX_UNIT_PX to
                // avoid scaling it twice.
                val textSize = typedArray.getDimensionPixelSize(attr, spToPx(context, 12f)).toFloat()
                leftCtv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                rightCtv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                rightSecondaryCtv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            R.styleable.CommonTitleBar_ctb_left_drawableLeft -> {
                // Storing the drawable here also stops ctb_left_isBackFinish from adding the
                // default back icon if that attribute comes later.
                leftDrawable = typedArray.getDrawable(attr)
                setLeftDrawable(leftDrawable, false)
            }
            R.styleable.CommonTitleBar_ctb_left_drawablePadding -> {
                leftCtv!!.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, dpToPx(context, 3f))
            }
            R.styleable.CommonTitleBar_ctb_left_maxWidth -> {
                // Side buttons fall back to 85dp, the title to 144dp, which limits how far long
                // text can push into the centre.
                setLeftMaxWidth(typedArray.getDimensionPixelSize(attr, dpToPx(context, 85f)))
            }
            R.styleable.CommonTitleBar_ctb_left_text -> {
                val leftText = typedArray.getText(attr)
                setLeftText(leftText)
            }
            R.styleable.CommonTitleBar_ctb_right_drawableLeft -> {
                setRightDrawable(typedArray.getDrawable(attr), true)
            }
            R.styleable.CommonTitleBar_ctb_right_drawableRight -> {
                setRightDrawable(typedArray.getDrawable(attr))
            }
            R.styleable.CommonTitleBar_ctb_right_drawablePadding -> {
                rightCtv!!.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, dpToPx(context, 3f))
                rightSecondaryCtv!!.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, dpToPx(context, 3f))
            }
            R.styleable.CommonTitleBar_ctb_right_maxWidth -> {
                setRightMaxWidth(typedArray.getDimensionPixelSize(attr, dpToPx(context, 85f)))
            }
            R.styleable.CommonTitleBar_ctb_right_secondary_drawableRight -> {
                setRightSecondaryDrawable(typedArray.getDrawable(attr))
            }
            R.styleable.CommonTitleBar_ctb_right_secondary_text -> {
                val rightSecondaryText = typedArray.getText(attr)
                setRightSecondaryText(rightSecondaryText)
            }
            R.styleable.CommonTitleBar_ctb_right_text -> {
                val rightText = typedArray.getText(attr)
                setRightText(rightText)
            }
            R.styleable.CommonTitleBar_ctb_right_textAlignRight -> {
                setRightDrawable(typedArray.getDrawable(attr), true)
            }
            R.styleable.CommonTitleBar_ctb_title_drawableRight -> {
                setTitleDrawable(typedArray.getDrawable(attr))
            }
            R.styleable.CommonTitleBar_ctb_title_drawablePadding -> {
                titleCtv!!.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, dpToPx(context, 3f))
            }
            R.styleable.CommonTitleBar_ctb_title_maxWidth -> {
                setTitleMaxWidth(typedArray.getDimensionPixelSize(attr, dpToPx(context, 144f)))
            }
            R.styleable.CommonTitleBar_ctb_title_text -> {
                setTitleText(typedArray.getText(attr).toString())
            }
            R.styleable.CommonTitleBar_ctb_title_text_color_selector -> {
                titleCtv!!.setTextColor(typedArray.getColorStateList(attr))
            }
            R.styleable.CommonTitleBar_ctb_title_text_size -> {
                // The title defaults to 16sp where the side buttons default to 12sp.
                val textSize = typedArray.getDimensionPixelSize(attr, spToPx(context, 16f)).toFloat()
                titleCtv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            }
        }
    }

    /**
     * These getters expose the child views so callers can adjust them beyond what the setters
     * cover.
     */
    fun getLeftCtv(): AppCompatCheckedTextView? = leftCtv

    fun getRightCtv(): AppCompatCheckedTextView? = rightCtv

    fun getRightSecondaryCtv(): AppCompatCheckedTextView? = rightSecondaryCtv

    fun getTitleCtv(): AppCompatCheckedTextView? = titleCtv

    companion object {
        /**
         * applyDimension returns a float and toInt truncates, e.g. 3dp at density 2.75 gives 8.25
         * and then 8px.
         */
        fun dpToPx(context: Context, dpValue: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
        }

        /**
         * Same conversion as dpToPx but uses the scaled density, so the result follows the user's
         * font-size setting.
         */
        fun spToPx(context: Context, spValue: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics).toInt()
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Views are matched by reference equality against the bound fields; a view that matches
        // none of them is ignored.
        if (v == leftCtv) {
            delegate?.onLeftClick()
            // The delegate is notified before the Activity finishes; this requires the bar to have
            // been created with an Activity context, otherwise the cast throws.
            if (leftIsBack) {
                (mContext as Activity).finish()
            }
        } else if (v == titleCtv) {
            delegate?.onTitleClick()
        } else if (v == rightCtv) {
            delegate?.onRightClick()
        } else if (v == rightSecondaryCtv) {
            delegate?.onRightSecondaryClick()
        } else if (v == rightSmallBoardTv) {
            // Taps on the small board label are reported through onRightSecondaryClick, the same
            // callback as the secondary right button, so a delegate cannot tell the two apart.
            delegate?.onRightSecondaryClick()
        }
    }

    /**
     * Replaces any earlier delegate; with none set, taps only trigger the optional back finish.
     */
    fun setDelegate(delegate: ClickDelegate): CommonTitleBar {
        this.delegate = delegate
        return this
    }

    /**
     * Forwards to setTitleText, so null or empty text hides the title unless a drawable is
     * present.
     */
    fun setBgatitlebar_titleText(title: String?) {
        setTitleText(title)
    }

    //**************************相关设置函数**************************

    fun setLeftChecked(checked: Boolean): CommonTitleBar {
        // Checked state only changes the drawable state of the view, which lets the colour
        // selectors react.
        leftCtv!!.isChecked = checked
        return this
    }

    /**
     * isRight moves the drawable from the left slot to the right slot; a null drawable clears
     * every slot and hides the button only when it also has no text.
     */
    fun setLeftDrawable(drawable: Drawable?, isRight: Boolean = false): CommonTitleBar {
        if (drawable == null) {
            leftCtv!!.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(leftCtv!!.text)) {
                hideLeft()
            }
        } else {
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is applied
            // first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            leftCtv!!.setCompoundDrawables(if (isRight) null else drawable, null, if (isRight) drawable else null, null)
            showLeft()
        }
        return this
    }

    fun setLeftDrawableRes(@DrawableRes drawableRes: Int): CommonTitleBar {
        // Resolved through the view's own resources, then handled exactly like a drawable passed
        // directly.
        return setLeftDrawable(resources.getDrawable(drawableRes))
    }

    fun setLeftMaxWidth(maxWidth: Int): CommonTitleBar {
        leftCtv!!.maxWidth = maxWidth
        return this
    }

    /**
     * Empty text hides the button only when nothing occupies its left drawable slot (index 0), so
     * an icon-only back button stays visible.
     */
    fun setLeftText(text: CharSequence): CommonTitleBar {
        if (TextUtils.isEmpty(text)) {
            leftCtv!!.text = ""
            if (leftCtv!!.compoundDrawables[0] == null) {
                hideLeft()
            }
        } else {
            leftCtv!!.text = text
            showLeft()
        }
        return this
    }

    fun setLeftTextRes(@StringRes textRes: Int): CommonTitleBar {
        return setLeftText(resources.getString(textRes))
    }

    fun setRightChecked(checked: Boolean): CommonTitleBar {
        rightCtv!!.isChecked = checked
        return this
    }

    /**
     * Mirror of setLeftDrawable with the default reversed: the drawable goes to the right slot
     * unless isLeft is true.
     */
    fun setRightDrawable(drawable: Drawable?, isLeft: Boolean = false): CommonTitleBar {
        if (drawable == null) {
            rightCtv!!.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(rightCtv!!.text)) {
                hideRight()
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            rightCtv!!.setCompoundDrawables(if (isLeft) drawable else null, null, if (isLeft) null else drawable, null)
            showRight()
        }
        return this
    }

    fun setRightDrawableRes(@DrawableRes drawableRes: Int): CommonTitleBar {
        return setRightDrawable(resources.getDrawable(drawableRes))
    }

    /**
     * The primary and secondary right buttons always get the same maximum width.
     */
    fun setRightMaxWidth(maxWidth: Int): CommonTitleBar {
        rightCtv!!.maxWidth = maxWidth
        rightSecondaryCtv!!.maxWidth = maxWidth
        return this
    }

    fun setRightSecondaryChecked(checked: Boolean): CommonTitleBar {
        rightSecondaryCtv!!.isChecked = checked
        return this
    }

    /**
     * Unlike the other drawable setters this one has no side option and always uses the right
     * slot.
     */
    fun setRightSecondaryDrawable(drawable: Drawable?): CommonTitleBar {
        if (drawable == null) {
            rightSecondaryCtv!!.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(rightSecondaryCtv!!.text)) {
                hideRightSecondary()
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            rightSecondaryCtv!!.setCompoundDrawables(null, null, drawable, null)
            showRightSecondary()
        }
        return this
    }

    fun setRightSecondaryDrawableRes(@DrawableRes drawableRes: Int): CommonTitleBar {
        return setRightSecondaryDrawable(resources.getDrawable(drawableRes))
    }

    fun setRightSecondaryText(text: CharSequence): CommonTitleBar {
        if (TextUtils.isEmpty(text)) {
            rightSecondaryCtv!!.text = ""
            // Index 2 is the right compound slot, the only one setRightSecondaryDrawable fills.
            if (rightSecondaryCtv!!.compoundDrawables[2] == null) {
                hideRightSecondary()
            }
        } else {
            rightSecondaryCtv!!.text = text
            showRightSecondary()
        }
        return this
    }


    /**
     * Only text controls this label's visibility; it has no drawable check, so empty text always
     * hides it.
     */
    fun setRightSmallBoardText(text: CharSequence): CommonTitleBar {
        if (TextUtils.isEmpty(text)) {
            rightSmallBoardTv!!.text = ""
            rightSmallBoardTv!!.visibility = View.GONE
        } else {
            rightSmallBoardTv!!.text = text
            rightSmallBoardTv!!.visibility = View.VISIBLE
        }
        return this
    }

    fun setRightSecondaryTextRes(@StringRes textRes: Int): CommonTitleBar {
        return setRightSecondaryText(resources.getString(textRes))
    }


    fun setRightTextRes(@StringRes textRes: Int): CommonTitleBar {
        return setRightText(resources.getString(textRes))
    }


    /**
     * Sets the background without changing visibility, so it shows only after non-empty text has
     * been set.
     */
    fun setRightSmallBoardBackground(background: Drawable): CommonTitleBar {
        rightSmallBoardTv!!.background = background
        return this
    }


    /**
     * Empty text keeps the button visible only while a drawable occupies its right slot (index 2).
     */
    fun setRightText(text: CharSequence): CommonTitleBar {
        if (TextUtils.isEmpty(text)) {
            rightCtv!!.text = ""
            if (rightCtv!!.compoundDrawables[2] == null) {
                hideRight()
            }
        } else {
            rightCtv!!.text = text
            showRight()
        }
        return this
    }

    //中间第二标题文字设置
    fun setCenterSecondText(text: CharSequence): CommonTitleBar {
        // The second centre line has no drawable, so its visibility follows the text alone.
        val textIsEmpty = TextUtils.isEmpty(text)

        centerSecondTv!!.text = if (textIsEmpty) "" else text
        if (textIsEmpty) {
            hideCenterSecond()
        } else {
            showCenterSecond()
        }

        return this
    }

    fun setTitleChecked(checked: Boolean): CommonTitleBar {
        titleCtv!!.isChecked = checked
        return this
    }

    /**
     * The title icon always sits to the right of the text; clearing it hides the title only if the
     * text is also empty.
     */
    fun setTitleDrawable(drawable: Drawable?): CommonTitleBar {
        if (drawable == null) {
            titleCtv!!.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(titleCtv!!.text)) {
                hideTitle()
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            titleCtv!!.setCompoundDrawables(null, null, drawable, null)
            showTitle()
        }
        return this
    }

    fun setTitleDrawableRes(@DrawableRes drawableRes: Int): CommonTitleBar {
        return setTitleDrawable(resources.getDrawable(drawableRes))
    }

    fun setTitleMaxWidth(maxWidth: Int): CommonTitleBar {
        titleCtv!!.maxWidth = maxWidth
        return this
    }

    /**
     * Accepts null, which TextUtils.isEmpty treats like an empty string.
     */
    fun setTitleText(text: String?): CommonTitleBar {
        if (TextUtils.isEmpty(text)) {
            titleCtv!!.text = ""
            // Index 2 matches the right slot where setTitleDrawable places its icon.
            if (titleCtv!!.compoundDrawables[2] == null) {
                hideTitle()
            }
        } else {
            titleCtv!!.text = text
            showTitle()
        }
        return this
    }

    fun setTitleTextRes(@StringRes textRes: Int): CommonTitleBar {
        return setTitleText(resources.getString(textRes))
    }

    /**
     * The show and hide helpers switch between VISIBLE and GONE only, never INVISIBLE, so a hidden
     * slot takes no layout space.
     */
    fun showLeft(): CommonTitleBar {
        leftCtv!!.visibility = View.VISIBLE
        return this
    }

    fun showRight(): CommonTitleBar {
        rightCtv!!.visibility = View.VISIBLE
        return this
    }

    fun showRightSecondary(): CommonTitleBar {
        rightSecondaryCtv!!.visibility = View.VISIBLE
        return this
    }

    fun showCenterSecond(): CommonTitleBar {
        centerSecondTv!!.visibility = View.VISIBLE
        return this
    }

    fun showTitle(): CommonTitleBar {
        titleCtv!!.visibility = View.VISIBLE
        return this
    }

    fun hideLeft(): CommonTitleBar {
        leftCtv!!.visibility = View.GONE
        return this
    }

    fun hideRight(): CommonTitleBar {
        rightCtv!!.visibility = View.GONE
        return this
    }

    fun hideRightSecondary(): CommonTitleBar {
        rightSecondaryCtv!!.visibility = View.GONE
        return this
    }

    fun hideTitle(): CommonTitleBar {
        titleCtv!!.visibility = View.GONE
        return this
    }

    //中间第二标题文字
    fun hideCenterSecond(): CommonTitleBar {
        // GONE lets the layout reclaim the line's space under the main title.
        centerSecondTv!!.visibility = View.GONE
        return this
    }

    /**
     * Unchecked cast: the caller's expected type decides the cast, so a wrong type fails only when
     * the result is used as that type.
     */
    protected fun <VT : View> findView(@IdRes id: Int): VT {
        return findViewById<View>(id) as VT
    }

    /**
     * 所有点击事件的回调
     */
    interface ClickDelegate {
        /**
         * Each callback runs on the UI thread from onClick, with no information about which view
         * was tapped beyond the method chosen.
         */
        fun onTitleClick()
        fun onRightClick()
        fun onLeftClick()
        fun onRightSecondaryClick()
    }

    /**
     * Gives callers a do-nothing base to pass or extend when they want only some of the callbacks.
     */
    class NoOpClickDelegate : ClickDelegate {
        override fun onTitleClick() {}
        override fun onRightClick() {}
        override fun onLeftClick() {}
        override fun onRightSecondaryClick() {}
    }

}
