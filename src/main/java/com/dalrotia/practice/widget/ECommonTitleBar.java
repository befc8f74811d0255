/*
 * A reusable title bar that inflates its layout into itself and exposes its left, middle and right
 * child views as public fields. Each constructor calls initView, which finds those children and
 * hides the right section. applyTypes then sets each section's visibility, and some icons, from
 * the three enums; setMiddleTextById, setMiddleTextAndTypes and updateTypes all pass through it.
 * The setters below change single pieces afterwards. Visibility lives only in the child views, so
 * each call changes the views it touches and leaves the rest as an earlier call set them.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.exercise.R;

import app.util.ScreenUtil;

/**
 * 公用标题
 */
public class ECommonTitleBar extends FrameLayout {
    // 中间控件
    public FrameLayout middleLayout;
    public ImageView leftArrow;
    public TextView middleText, leftText;

    // 右边控件
    public LinearLayout rightLayout;
    public TextView rightText;
    /**
     * Only setRedCircleShow changes this view; applyTypes never touches it.
     */
    public RelativeLayout redCircleLayout;
    public ImageView rightImage;
    public ImageView rightOneIcon;
    public TextView msgText;
    /**
     * applyTypes only ever makes msgLayout visible, in the ICON_SETTING_AND_SCAN case; no other
     * code in this class hides it again.
     */
    public RelativeLayout msgLayout;
    public LinearLayout leftLayout;

    public ECommonTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public ECommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ECommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout as children of the bar, and the returned
     * view is the bar itself, so the lookups below search its own children. The method is final
     * because all three constructors call it.
     */
    public final void initView(Context context) {
        View view = inflate(context, R.layout.exercise_layout_common_titlebar, this);

        leftLayout = view.findViewById(R.id.lt_left);

        leftText = (TextView) view.findViewById(R.id.tv_left);
        middleLayout = view.findViewById(R.id.fl_middle);
        leftArrow = view.findViewById(R.id.iv_left_arrow);
        middleText = view.findViewById(R.id.tv_title);
        rightLayout = view.findViewById(R.id.lt_right);
        rightText = view.findViewById(R.id.tv_right);
        rightImage = view.findViewById(R.id.iv_right);
        redCircleLayout = view.findViewById(R.id.rl_red_circle);
        // The right section starts hidden until applyTypes gets a right type other than NONE, or
        // setRightText or setRightVisible(true) is called; left and middle keep the layout's own
        // visibility.
        rightLayout.setVisibility(GONE);
        rightOneIcon = view.findViewById(R.id.iv_right_one);
        msgText = view.findViewById(R.id.tv_msg);
        msgLayout = view.findViewById(R.id.rl_msg);

    }

    /****** Left ****/

    public enum LeftType {
        NONE, ICON_BACK, ICON_TEXT, TEXT
    }

    /****** Middle ****/

    public enum MiddleType {
        NONE, TEXT, TEXT_WHIT_ICON
    }

    /****** Right ****/

    public enum RightType {
        NONE, TEXT, ICON_SHARE, ICON_IMAGE, IMAGE_EXPORT, ICON_SCAN, ICON_SETTING_AND_SCAN
    }

    /**
     * -1 marks "no title". For example, setMiddleTextById(ICON_BACK, -1, NONE) hides middleLayout
     * and leaves middleText's old text in place.
     */
    public void setMiddleTextById(LeftType leftType, int resId, RightType rightType) {
        if(resId != -1){
            applyTypes(leftType, MiddleType.TEXT, rightType);
        }else {
            applyTypes(leftType, MiddleType.NONE, rightType);
        }

        // -1 means no middle text; looking it up would throw
        if (resId != -1) {
            setMiddleText(getResources().getString(resId));
        }
    }

    /**
     * The middle type is always TEXT here, so middleLayout is shown along with the text set on
     * middleText.
     */
    public void setMiddleTextAndTypes(LeftType leftType, String text, RightType rightType) {
        applyTypes(leftType, MiddleType.TEXT, rightType);
        setMiddleText(text);
    }

    /**
     * Sets visibility for each section. The middle TEXT and TEXT_WHIT_ICON cases show both
     * middleLayout and middleText, so a middleLayout hidden by an earlier NONE is shown again. A
     * null argument makes its switch throw NullPointerException.
     */
    public final void applyTypes(LeftType leftType, MiddleType middleType, RightType rightType) {
        // ICON_BACK shows the arrow without text, TEXT shows text without the arrow, and ICON_TEXT
        // shows both. leftLayout must be visible for either child to appear.
        switch (leftType) {
            case NONE:
                leftLayout.setVisibility(GONE);
                break;
            case ICON_BACK:
                leftLayout.setVisibility(VISIBLE);
                leftText.setVisibility(GONE);
                leftArrow.setVisibility(VISIBLE);
                break;
            case ICON_TEXT:
                leftText.setVisibility(VISIBLE);
                leftLayout.setVisibility(VISIBLE);
                leftArrow.setVisibility(VISIBLE);
                break;
            case TEXT:
                leftArrow.setVisibility(GONE);
                leftText.setVisibility(VISIBLE);
                leftLayout.setVisibility(VISIBLE);
                break;
            default:
                leftLayout.setVisibility(GONE);
                break;

        }
        // TEXT_WHIT_ICON sets the same visibility as TEXT; any icon has to be added separately,
        // for example with setMiddleIcon. This switch has no default branch.
        switch (middleType) {
            case NONE:
                middleLayout.setVisibility(GONE);
                break;
            case TEXT:
                middleLayout.setVisibility(VISIBLE);
                middleText.setVisibility(VISIBLE);
                break;
            case TEXT_WHIT_ICON:
                middleLayout.setVisibility(VISIBLE);
                middleText.setVisibility(VISIBLE);
                break;
        }

        // Cases leave untouched any view they don't name. ICON_SCAN and ICON_SETTING_AND_SCAN keep
        // rightText as it was, and ICON_IMAGE keeps whatever drawable rightImage already holds.
        switch (rightType) {
            case NONE:
                rightLayout.setVisibility(GONE);
                break;
            case TEXT:
                rightLayout.setVisibility(VISIBLE);
                rightText.setVisibility(VISIBLE);
                rightImage.setVisibility(GONE);
                break;
            case ICON_SHARE:
                rightLayout.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                rightImage.setVisibility(VISIBLE);
                // ICON_SHARE, IMAGE_EXPORT, ICON_SCAN and ICON_SETTING_AND_SCAN replace
                // rightImage's drawable, so a setRightImage call must come after applyTypes to
                // last.
                rightImage.setImageResource(R.mipmap.export_local_exam);
                break;
            case ICON_IMAGE:
                rightLayout.setVisibility(VISIBLE);
                rightImage.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                break;
            case IMAGE_EXPORT:
                rightLayout.setVisibility(VISIBLE);
                rightImage.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                rightImage.setImageResource(R.mipmap.icon_export);
                break;
            case ICON_SCAN:
                rightLayout.setVisibility(VISIBLE);
                rightImage.setVisibility(VISIBLE);
                rightImage.setImageResource(R.mipmap.learn_package_more);
                break;
            // The scan drawable is loaded into rightImage, but rightImage stays hidden while
            // rightOneIcon and msgLayout are shown. msgText gets the red-dot background here, but
            // its visibility is left to setMsg.
            case ICON_SETTING_AND_SCAN:
                msgLayout.setVisibility(VISIBLE);
                rightLayout.setVisibility(VISIBLE);
                rightImage.setVisibility(GONE);
                rightImage.setImageResource(R.mipmap.icon_main_page_scan);
                rightOneIcon.setVisibility(VISIBLE);
                msgText.setBackgroundResource(R.mipmap.icon_reddot);
                rightOneIcon.setImageResource(R.mipmap.icon_news);
                break;
            default:
                rightLayout.setVisibility(GONE);
                break;
        }


    }

    public void setLeftIcon(int drawRes, int right) {
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set to
        // the drawable's minimum size first. The right argument goes through ScreenUtil.dpToPx
        // before being used as the pixel gap between icon and text.
        Drawable drawobject = getResources().getDrawable(drawRes);
        drawobject.setBounds(0, 0, drawobject.getMinimumWidth(), drawobject.getMinimumHeight());
        leftText.setCompoundDrawablePadding(ScreenUtil.dpToPx(right));
        leftText.setCompoundDrawables(drawobject, null, null, null);
    }

    public void setMiddleIcon(int drawRes, int right) {
        //添加icon
        Drawable icon = getResources().getDrawable(drawRes);
        // Both bounds use the minimum width, so the icon is drawn as a square of that width,
        // placed after the title text.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumWidth());
        middleText.setCompoundDrawablePadding(ScreenUtil.dpToPx(right));
        middleText.setCompoundDrawables(null, null, icon, null);

    }

    /**
     * Shows the left section and its text but leaves leftArrow as it was.
     */
    public void setLeftText(String txt) {
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(txt);
    }

    public void setMiddleTextMaxEms(int max) {
        middleText.setEllipsize(TextUtils.TruncateAt.END);
        middleText.setMaxEms(max);

        // Inside a FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams. The cast
        // throws ClassCastException if middleText holds another type. setMargins gives a 20-pixel
        // left margin and sets the other three margins to 0.
        LayoutParams params = (LayoutParams) middleText.getLayoutParams();
        params.setMargins(20, 0, 0, 0);
        middleText.setLayoutParams(params);
    }

    /**
     * @param msg 消息数
     */
    public void setMsg(String msg) {
        // isEmpty is true for both null and "", so either one hides the badge. The right padding
        // of rightOneIcon, in raw pixels, is 25 while the badge shows and 15 when it doesn't.
        if (!TextUtils.isEmpty(msg)) {
            msgText.setVisibility(VISIBLE);
            rightOneIcon.setPadding(0, 0, 25, 0);
            msgText.setText(msg);
        } else {
            msgText.setVisibility(GONE);
            rightOneIcon.setPadding(0, 0, 15, 0);
        }
    }

    /**
     * @param isShow 设置右侧是否图小红点
     */
    public void setRedCircleShow(boolean isShow) {
        if (isShow) {
            redCircleLayout.setVisibility(VISIBLE);
        } else {
            redCircleLayout.setVisibility(GONE);
        }
    }

    /**
     * Gives the same right-section visibility as RightType.TEXT in applyTypes, then sets the text
     * from the resource.
     */
    public void setRightText(int resId) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
        rightText.setText(getResources().getString(resId));
    }

    public void setLeftText(int resId){
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        // Resolves the text through ScreenUtil's application context, not this view's resources.
        // getText keeps any styling in the string resource.
        leftText.setText(ScreenUtil.getAppContext().getResources().getText(resId));
    }

    public void setRightText(String txt) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
        rightText.setText(txt);
    }

    public void updateTypes(LeftType leftType, MiddleType middleType, RightType rightType) {
        applyTypes(leftType, middleType, rightType);
    }

    public void hideLeftArrow() {
        leftArrow.setVisibility(GONE);
    }

    public void setMiddleBold() {
        middleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public String getLeftText() {
        return leftText.getText().toString();
    }

    public TextView getMiddleTextView() {
        return middleText;
    }

    public View getRightView() {
        return rightLayout;
    }

    public ImageView getmRightIv() {
        return rightImage;
    }

    /**
     * 16 is in dip. setmLeftTvSize below uses setTextSize(float), whose unit is sp.
     */
    public void setLeftTextDefaultSize(){
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }

    public void setLeftBold() { leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); }

    public void setIvLeftArrow(int resId) {
        leftArrow.setImageResource(resId);
    }

    /**
     * Left and right listeners go on the section layouts, so the whole section takes the click;
     * the middle listener goes on middleText only.
     */
    public void setLeftClick(View.OnClickListener onClickListener) {
        leftLayout.setOnClickListener(onClickListener);
    }

    public void setLeftImage(int resId) {
        leftArrow.setImageResource(resId);
    }

    public void setMiddleClickListener(OnClickListener onClickListener) {
        middleText.setOnClickListener(onClickListener);
    }

    public void setMiddleColor(int resId) {
        // The argument is a color resource id, not an ARGB value; setRightColor and
        // setmLeftTvColor work the same way.
        middleText.setTextColor(this.getResources().getColor(resId));
    }

    public void setMiddleText(String title) {
        middleText.setText(title);
    }

    public void setRightClick(OnClickListener onClickListener) {
        rightLayout.setOnClickListener(onClickListener);
    }

    public void setRightClickable(boolean clickable) {
        rightLayout.setClickable(clickable);
    }

    public void setRightColor(int resId) {
        rightText.setTextColor(this.getResources().getColor(resId));
    }

    public void setRightImage(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightImgVisible(boolean visible) {
        // Changes only rightImage; it stays unseen while rightLayout is hidden.
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setScanOnClick(OnClickListener onClickListener) {
        // These listeners are on rightImage and rightOneIcon and work alongside any listener set
        // on rightLayout by setRightClick.
        rightImage.setOnClickListener(onClickListener);
    }

    public void setSettingOnClick(OnClickListener onClickListener) {
        rightOneIcon.setOnClickListener(onClickListener);
    }

    public void setmLeftTvColor(int color){
        leftText.setTextColor(this.getResources().getColor(color));
    }

    public void setmLeftTvSize(int size){
        leftText.setTextSize(size);
    }

}
