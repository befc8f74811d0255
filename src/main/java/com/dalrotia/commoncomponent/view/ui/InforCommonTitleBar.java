/*
 * A title bar built from an inflated layout with left, middle and right zones, plus a settings
 * icon, message text and a red badge. Every constructor calls initView, which finds the child
 * views and hides the right zone; the setters and listener hooks then act on those views. Callers
 * pick which parts of each zone show through the three enums passed to updateVisibility, either
 * directly, through applyLayout, or through setTitle and setMiddleTextResId, which also fill in
 * the middle text. Text setters such as setLeftText and setRightText also make their zone visible
 * on their own.
 */
package com.dalrotia.commoncomponent.view.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.commoncomponent.R;

/**
 * 标题栏控件
 */
public class InforCommonTitleBar extends FrameLayout {

    /**
     * These view fields, like the others below, stay null until initView runs from a constructor.
     */
    public ImageView settingIcon;
    public ImageView rightIcon;
    public TextView msgText;
    public RelativeLayout msgLayout;

    public InforCommonTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public InforCommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InforCommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RelativeLayout redCircle;

    /**
     * Chooses what the left zone shows: nothing, the arrow alone, the arrow with text, or text
     * alone, as applied in updateVisibility.
     */
    public enum LeftType {
        NONE,
        ICON_BACK,
        ICON_TEXT,
        TEXT
    }

    public enum MiddleType {
        NONE, TEXT, TEXT_WHIT_ICON
    }

    /**
     * Only NONE, TEXT and ICON_IMAGE have their own branch in updateVisibility; every other value
     * hides the right zone there.
     */
    public enum RightType {
        NONE, TEXT, ICON_SHARE, ICON_IMAGE, IMAGE_EXPORT,
        ICON_SCAN,//扫描
        ICON_SETTING_AND_SCAN,//设置和扫描
        ICON_CONSULT,
        ICON_WEB_MENU
    }

    public LinearLayout leftLayout;
    public TextView     leftText;
    public FrameLayout  middleLayout;
    public ImageView    leftArrow;
    public TextView     middleText;
    public LinearLayout rightLayout;
    public TextView     rightText;

    /**
     * Inflating with this as the root attaches the layout straight into this FrameLayout, so
     * titleBarView is this view and findViewById searches the new children. The right zone starts
     * GONE until a right-side setter or updateVisibility shows it.
     */
    public final void initView(Context context) {
        View titleBarView = View.inflate(context, R.layout.appentrance_infor_common_layout_titlebar, this);
        leftLayout = (LinearLayout) titleBarView.findViewById(R.id.lt_left);
        leftText = (TextView) titleBarView.findViewById(R.id.tv_left);
        middleLayout = titleBarView.findViewById(R.id.fl_middle);
        leftArrow = (ImageView) titleBarView.findViewById(R.id.iv_left_arrow);
        middleText = (TextView) titleBarView.findViewById(R.id.tv_title);

        rightLayout = (LinearLayout) titleBarView.findViewById(R.id.lt_right);
        rightText = (TextView) titleBarView.findViewById(R.id.tv_right);
        rightIcon = (ImageView) titleBarView.findViewById(R.id.iv_right);
        redCircle = (RelativeLayout) titleBarView.findViewById(R.id.rl_red_circle);
        rightLayout.setVisibility(GONE);

        settingIcon = titleBarView.findViewById(R.id.iv_right_one);

        msgText = titleBarView.findViewById(R.id.tv_msg);
        msgLayout = titleBarView.findViewById(R.id.rl_msg);

    }

    public TextView getMiddleTextView() {
        return middleText;
    }

    /**
     * The listener sits on the whole left layout, so taps on the arrow or on the text both reach
     * it.
     */
    public void setLeftClick(OnClickListener onClickListener) {
        leftLayout.setOnClickListener(onClickListener);
    }

    public void setMiddleClickListener(OnClickListener onClickListener) {
        middleText.setOnClickListener(onClickListener);
    }

    public void setRightClick(OnClickListener onClickListener) {
        rightLayout.setOnClickListener(onClickListener);
    }

    public ImageView getmRightIv() {
        return rightIcon;
    }

    public View getRightView() {
        return rightLayout;
    }

    public void setRightClickable(boolean isClickable) {
        rightLayout.setClickable(isClickable);
    }

    /**
     * Fixed at 16 dip, unlike setmLeftTvSize, whose value TextView.setTextSize(float) reads in
     * scaled pixels.
     */
    public void setLeftTextNormal() {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }


    /**
     * color is a color resource id resolved through Resources, not a packed ARGB value;
     * setRightColor and setMiddleColor take the same kind of id.
     */
    public void setmLeftTvColor(int color) {
        leftText.setTextColor(getResources().getColor(color));
    }

    public void setLeftTextBold() {
        leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setmLeftTvSize(int size) {
        leftText.setTextSize(size);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(getResources().getColor(color));
    }

    public void setMiddleColor(int color) {
        middleText.setTextColor(getResources().getColor(color));
    }

    public void setRightImage(int resourceId) {
        rightIcon.setImageResource(resourceId);
    }

    @Deprecated
    public void setLeftImage(int resourceId) {
    }

    public void setIvLeftArrow(int resourceId) {
        leftArrow.setImageResource(resourceId);
    }

    public void setRightVisible(boolean visible) {
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMiddleText(String text) {
        middleText.setText(text);
    }

    /**
     * 获取左面文本
     */
    public String getLeftText() {
        return leftText.getText().toString();
    }

    /**
     * Shows the left layout and its text but leaves the arrow's visibility as it was.
     */
    public void setLeftText(String text) {
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
    }

    /**
     * Text and icon share the right zone, so setting text hides rightIcon; the int overload below
     * does the same with a string resource.
     */
    public void setRightText(String text) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
        rightText.setText(text);
    }

    public void setRightText(int textRes) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
        rightText.setText(getResources().getString(textRes));
    }

    /**
     * resId -1 hides the middle zone and skips the string lookup; any other value shows the zone
     * and loads that string, so it must name a valid string resource.
     */
    public void setMiddleTextResId(LeftType leftType, int resId, RightType rightType) {
        if (resId != -1) {
            updateVisibility(leftType, MiddleType.TEXT, rightType);
        } else {
            updateVisibility(leftType, MiddleType.NONE, rightType);
        }
        // -1 表示没有标题文本
        if (resId != -1) {
            setMiddleText(getResources().getString(resId));
        }
    }


    /**
     * Each switch sets only the views its case names, and the rest keep their previous state. For
     * example, a left NONE hides leftLayout but leaves leftText and leftArrow as they were, which
     * shows again if a later call makes the layout visible.
     */
    public final void updateVisibility(LeftType leftType, MiddleType middleType, RightType rightType) {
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
        switch (middleType) {
            // NONE hides the whole middle container, while both TEXT cases show the container and
            // middleText.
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
        switch (rightType) {
            case NONE:
                rightLayout.setVisibility(GONE);
                break;
            case TEXT:
                rightLayout.setVisibility(VISIBLE);
                rightText.setVisibility(VISIBLE);
                rightIcon.setVisibility(GONE);
                break;
            case ICON_IMAGE://右侧 icon 要有什么 直接设置 标题栏 set 对应的 icon .
                rightLayout.setVisibility(VISIBLE);
                rightIcon.setVisibility(VISIBLE);
                rightText.setVisibility(GONE);
                break;
            // ICON_SHARE, IMAGE_EXPORT, ICON_SCAN, ICON_SETTING_AND_SCAN, ICON_CONSULT and
            // ICON_WEB_MENU all land here and hide the right zone.
            default:
                rightLayout.setVisibility(GONE);
                break;
        }
    }

    public void applyLayout(LeftType leftType, MiddleType middleType, RightType rightType) {
        updateVisibility(leftType, middleType, rightType);
    }

    /**
     * Always uses MiddleType.TEXT, so even an empty mainTitle leaves the middle zone shown.
     */
    public void setTitle(LeftType leftType, String mainTitle, RightType rightType) {
        updateVisibility(leftType, MiddleType.TEXT, rightType);
        setMiddleText(mainTitle);
    }

    /**
     * Ends overlong titles with an ellipsis after emsNum ems and adds a 20-pixel left margin. The
     * cast resolves to FrameLayout.LayoutParams, so it succeeds only while middleText's parent
     * supplies that type.
     */
    public void setMiddleTextMaxEms(int emsNum) {
        middleText.setEllipsize(TextUtils.TruncateAt.END);
        middleText.setMaxEms(emsNum);
        LayoutParams params = (LayoutParams) middleText.getLayoutParams();
        params.setMargins(20, 0, 0, 0);
        middleText.setLayoutParams(params);
    }

    public void setSettingOnClick(OnClickListener onClickListener) {
        settingIcon.setOnClickListener(onClickListener);
    }

    /**
     * This hooks rightIcon, the same view setRightImage fills, while setSettingOnClick hooks the
     * separate settingIcon.
     */
    public void setScanOnClick(OnClickListener onClickListener) {
        rightIcon.setOnClickListener(onClickListener);
    }

    /**
     * A non-empty msg shows msgText and widens settingIcon's right padding to 25 pixels; a null or
     * empty msg hides msgText and sets the padding to 15 pixels.
     */
    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgText.setVisibility(VISIBLE);
            settingIcon.setPadding(0, 0, 25, 0);
            msgText.setText(msg);
        } else {
            msgText.setVisibility(GONE);
            settingIcon.setPadding(0, 0, 15, 0);
        }

    }

    public void setRedCircleShow(boolean isShow) {
        if (isShow) {
            redCircle.setVisibility(VISIBLE);
        } else {
            redCircle.setVisibility(GONE);
        }

    }

}
