/*
 * Builds a three-part title bar by inflating a shared layout into this FrameLayout and keeping
 * references to its left, middle and right children. Callers pick a preset through the LeftType,
 * MiddleType and RightType enums, and applyVisibility turns these into visibility and icon
 * changes. Callers then fill in text, icons and click listeners through the setters. initView must
 * run before anything touches the child views, so every constructor calls it. The right section
 * starts hidden until a preset or a right-side setter shows it.
 */
package com.dalrotia.tikulib.view.widget;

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

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

public class CommonTitleBar extends FrameLayout {

    public LinearLayout leftLayout;
    public TextView leftText;
    public ImageView leftArrow;
    public FrameLayout middleLayout;
    public TextView middleText;
    public LinearLayout rightLayout;
    public TextView rightText;
    public ImageView rightIcon;
    /**
     * Shown or hidden only through setRedCircleShow.
     */
    public RelativeLayout redCircle;
    public ImageView rightOneIcon;
    /**
     * Badge text handled by setMsg; the ICON_SETTING_AND_SCAN preset gives it a red-dot
     * background.
     */
    public TextView msgText;

    public RelativeLayout msgLayout;


    public CommonTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated layout to the bar itself, so each
        // findViewById below searches the bar's own children.
        View view = View.inflate(context, R.layout.layout_common_titlebar, this);
        leftLayout = (LinearLayout) view.findViewById(R.id.lt_left);
        leftText = (TextView) view.findViewById(R.id.tv_left);
        middleLayout = (FrameLayout) view.findViewById(R.id.fl_middle);
        leftArrow = view.findViewById(R.id.iv_left_arrow);
        middleText = (TextView) view.findViewById(R.id.tv_title);

        rightLayout = (LinearLayout) view.findViewById(R.id.lt_right);
        rightText = (TextView) view.findViewById(R.id.tv_right);
        rightIcon = view.findViewById(R.id.iv_right);
        redCircle =view. findViewById(R.id.rl_red_circle);
        // Hidden by default; it reappears through a RightType other than NONE, setRightText or
        // setRightVisible(true).
        rightLayout.setVisibility(GONE);

        rightOneIcon = view.findViewById(R.id.iv_right_one);
        msgText = view.findViewById(R.id.tv_msg);

        msgLayout = view.findViewById(R.id.rl_msg);

    }

    public void setLeftClick(OnClickListener leftClick) {
        leftLayout.setOnClickListener(leftClick);
    }

    public void setMiddleClickListener(OnClickListener onClickListener) {
        middleText.setOnClickListener(onClickListener);
    }

    /**
     * An int passed to setTextSize this way is read as sp, while setLeftTextSize fixes 16 dp.
     */
    public void setmLeftTvSize(int size) {
        leftText.setTextSize(size);
    }

    /**
     * Takes a colour resource id, not a colour value; setMiddleColor and setRightColor work the
     * same way.
     */
    public void setmLeftTvColor(int color) {
        leftText.setTextColor(getResources().getColor(color));
    }


    public TextView getMiddleTextView() {
        return middleText;
    }

    public View getRightView() {
        return rightLayout;
    }

    public ImageView getmRightIv() {
        return rightIcon;
    }


    public void setIvLeftArrow(int resId) {
        leftArrow.setImageResource(resId);
    }

    public void setLeftTextSize() {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }

    public void setLeftBoldTypeface() {
        leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setLeftTextBold() {
        leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setMiddleText(String middle) {
        middleText.setText(middle);
    }

    public void setMiddleBold() {
        middleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setMiddleTextSize(int resId,int size) {
        middleText.setTextSize(size);
    }

    public void setMiddleColor(int colorResId) {
        middleText.setTextColor(getResources().getColor(colorResId));
    }

    public String getLeftText() {
        return leftText.getText().toString();
    }

    public enum LeftType {
        NONE, ICON_BACK, ICON_TEXT, TEXT,
    }

    public enum MiddleType {
        NONE, TEXT, TEXT_WHIT_ICON,
    }

    public enum RightType {

        NONE, TEXT, ICON_SHARE, ICON_IMAGE, IMAGE_EXPORT, ICON_SCAN, ICON_SETTING_AND_SCAN,;
    }


    /**
     * A middleResId of -1 means no title: the middle section is hidden and no string is looked up.
     */
    public void configureMiddleRes(LeftType leftType, int middleResId, RightType rightType) {

        if (middleResId != -1) {
            applyVisibility(leftType, MiddleType.TEXT, rightType);
            setMiddleText(getResources().getString(middleResId));
        } else {
            applyVisibility(leftType, MiddleType.NONE, rightType);
        }
    }


    /**
     * Always shows the middle section, even when text is null or empty.
     */
    public void configureWithText(LeftType leftType, String text, RightType rightType) {
        applyVisibility(leftType, MiddleType.TEXT, rightType);
        setMiddleText(text);
    }

    public void applyLayout(LeftType leftType, MiddleType middleType, RightType rightType) {
        applyVisibility(leftType, middleType, rightType);
    }

    /**
     * Each switch changes only the views it names, so children it leaves alone keep their previous
     * visibility; a null argument throws NullPointerException at the switch.
     */
    public final void applyVisibility(LeftType leftType, MiddleType middleType, RightType rightType) {
        switch (leftType) {
            case NONE:
                // Only the container is hidden; leftText and leftArrow keep their own visibility
                // for the next time the section is shown.
                leftLayout.setVisibility(GONE);
                break;
            case ICON_BACK://icon
                leftLayout.setVisibility(VISIBLE);
                leftText.setVisibility(GONE);
                leftArrow.setVisibility(VISIBLE);
                break;
            case ICON_TEXT://icon Text
                leftText.setVisibility(VISIBLE);
                leftLayout.setVisibility(VISIBLE);
                leftArrow.setVisibility(VISIBLE);
                break;
            case TEXT://Text
                leftArrow.setVisibility(GONE);
                leftText.setVisibility(VISIBLE);
                leftLayout.setVisibility(VISIBLE);
                break;
            default:
                leftLayout.setVisibility(GONE);
                break;
        }

        switch (middleType) {
            case NONE:
                middleLayout.setVisibility(GONE);
                break;
            case TEXT:
                middleLayout.setVisibility(VISIBLE);
                middleText.setVisibility(VISIBLE);
                break;
            // Sets the same visibility as TEXT; a title icon is added separately through
            // setMiddleIcon.
            case TEXT_WHIT_ICON:
                middleLayout.setVisibility(VISIBLE);
                middleText.setVisibility(VISIBLE);
                break;
        }

        switch (rightType) {
            case NONE:
                rightLayout.setVisibility(GONE);
                break;

            case TEXT:
                rightLayout.setVisibility(VISIBLE);
                rightText.setVisibility(VISIBLE);
                rightIcon.setVisibility(GONE);
                break;
            case ICON_SHARE:
                rightLayout.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                rightIcon.setVisibility(VISIBLE);
                rightIcon.setImageResource(R.mipmap.export_local_exam);
                break;
            case ICON_IMAGE:
                rightLayout.setVisibility(VISIBLE);
                rightIcon.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                break;
            case IMAGE_EXPORT:
                rightLayout.setVisibility(VISIBLE);
                rightIcon.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                rightIcon.setImageResource(R.mipmap.icon_export);
                break;

            // Leaves rightText's visibility as it was, while the other icon presets hide it.
            case ICON_SCAN:

                rightLayout.setVisibility(VISIBLE);
                rightIcon.setVisibility(VISIBLE);
                rightIcon.setImageResource(R.mipmap.learn_package_more);

                break;

            case ICON_SETTING_AND_SCAN:
                // msgLayout is made visible only here and no other case hides it, so it stays
                // visible after switching to another preset.
                msgLayout.setVisibility(View.VISIBLE);
                rightLayout .setVisibility(VISIBLE);
                // The scan image is loaded into rightIcon while it stays hidden, and the settings
                // icon rightOneIcon is shown in its place.
                rightIcon.setVisibility(GONE);
                rightIcon.setImageResource(R.mipmap.icon_main_page_scan);
                rightOneIcon.setVisibility(VISIBLE);
                msgText .setBackgroundResource(R.mipmap.icon_reddot);
                rightOneIcon.setImageResource(R.mipmap.icon_news);
                break;

             default:
                  rightLayout.setVisibility(GONE);
                 break;

        }
    }

    public void setRightImage(int res) {
        rightIcon.setImageResource(res);
    }

    /**
     * Forces the text form of the right section whatever preset was applied before.
     */
    public void setRightText(String text) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
        rightText.setText(text);

    }

    public void setRightText(int rightRes) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
        rightText.setText(getResources().getString(rightRes));
    }

    public void setRightColor(int color) {
        rightText.setTextColor(getResources().getColor(color));
    }

    public void setRightVisible(boolean visible) {
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }
    public void setRightClick(OnClickListener onClickListener) {
        rightLayout.setOnClickListener(onClickListener);
    }

    public void setRightClickable(boolean clickable){
        rightLayout.setClickable(clickable);
    }


    public void setLeftText(String text) {
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
    }

    /**
     * Resolves the string through DisplayUtils.getAppContext() rather than this view's own
     * resources.
     */
    public void setLeftText(int leftTextRes) {
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(DisplayUtils.getAppContext().getResources().getText(leftTextRes));
    }

    //left
    public void setLeftIcon(int resId, int dpPadding) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; any other compound drawables on leftText are cleared.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        leftText.setCompoundDrawablePadding(DisplayUtils.dpToPx(dpPadding));
        leftText.setCompoundDrawables(drawable, null, null, null);
    }

    public void setMiddleIcon(int resId, int dpPadding) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        middleText.setCompoundDrawablePadding(DisplayUtils.dpToPx(dpPadding));
        // Puts the icon to the right of the title and clears any other compound drawables on it.
        middleText.setCompoundDrawables(null, null, drawable, null);
    }

    public void setMiddleTextMaxEms(int ems) {
        middleText.setEllipsize(TextUtils.TruncateAt.END);
        middleText.setMaxEms(ems);
        // The cast needs middleText's parent to supply FrameLayout.LayoutParams, or it throws
        // ClassCastException; the left margin of 20 is in raw pixels.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) middleText.getLayoutParams();
        layoutParams.setMargins(20, 0, 0, 0);
        middleText.setLayoutParams(layoutParams);
    }

    public void setScanOnClick(OnClickListener onClickListener){
        // Listens on rightIcon only, while setRightClick listens on the whole right section.
        rightIcon.setOnClickListener(onClickListener);
    }
    public void setMsg(String msg){
        // TextUtils.isEmpty also treats null as empty; with text, the settings icon gets 25 px of
        // right padding, and without it 15 px.
        if (!TextUtils.isEmpty(msg)){
            msgText.setVisibility(VISIBLE);
            rightOneIcon.setPadding(0,0,25,0);
            msgText.setText(msg);

        }else {
            msgText.setVisibility(GONE);
            rightOneIcon.setPadding(0,0,15,0);
        }
    }

    public void setSettingOnClick (OnClickListener onClickListener){
        rightOneIcon .setOnClickListener(onClickListener);
    }

    public void setRedCircleShow(boolean isShow){
        if (isShow){
            redCircle.setVisibility(VISIBLE);
        }else {
            redCircle.setVisibility(GONE);

        }
    }

}
