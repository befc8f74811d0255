/*
 * Inflates a fixed title bar layout into this FrameLayout and exposes its left, middle and right
 * sections. applyTypes is the central switch: each LeftType, MiddleType and RightType value
 * decides which child views are visible and, for some right types, which icon is shown. The other
 * methods set text, colors, icons and click listeners on the views found in initView, which every
 * constructor calls first.
 */
package landaria.zjconstruction.view.widget;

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

import com.finance.common.R;

import app.util4.ScreenUtils2;

public class CommonTitleBar extends FrameLayout {

    /**
     * settingIcon, msgView and redCircleView lie outside applyTypes. They change only through
     * setSettingOnClick, setMsg and setRedCircleShow.
     */
    public ImageView settingIcon;
    public TextView msgView;
    public RelativeLayout redCircleView;

    /**
     * Chooses what the left section shows; applyTypes maps each value to the arrow and text
     * visibility.
     */
    public enum LeftType {
        NONE,//无任何东西
        ICON_BACK,
        ICON_TEXT,
        TEXT
    }

    public enum MiddleType {
        NONE,
        TEXT,
        TEXT_WHIT_ICON
    }

    public enum RightType {
        NONE,
        TEXT,
        ICON_SHARE,
        ICON_IMAGE,
        IMAGE_EXPORT,
        ICON_SCAN,
        ICON_SETTING_AND_SCAN,
        ICON_CONSULT,
        ICON_WEB_MENU,
    }

    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public RelativeLayout msgLayout;
    public FrameLayout middleLayout;
    public TextView leftText;
    public TextView middleText;
    public TextView rightText;
    public ImageView leftArrow;
    public ImageView rightIcon;

    /**
     * Every constructor inflates the layout straight away, so all child fields are set before any
     * setter can run.
     */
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
        // With this as the root, inflate attaches the layout to the bar and returns the bar
        // itself, so each lookup searches the bar's subtree.
        View view = inflate(context, R.layout.zjgcommon_layout_titlebar, this);
        leftLayout = (LinearLayout) view.findViewById(R.id.lt_left);
        leftText = (TextView) view.findViewById(R.id.tv_left);
        middleLayout = (FrameLayout) view.findViewById(R.id.fl_middle);
        leftArrow = (ImageView) view.findViewById(R.id.iv_left_arrow);
        middleText = (TextView) view.findViewById(R.id.tv_title);
        rightLayout = (LinearLayout) view.findViewById(R.id.lt_right);
        rightText = (TextView) view.findViewById(R.id.tv_right);
        rightIcon = (ImageView) view.findViewById(R.id.iv_right);
        redCircleView = (RelativeLayout) view.findViewById(R.id.rl_red_circle);
        // The right section starts hidden until a RightType or a setRightText call shows it.
        rightLayout.setVisibility(GONE);
        settingIcon = (ImageView) view.findViewById(R.id.iv_right_one);
        msgView = (TextView) view.findViewById(R.id.tv_msg);
        msgLayout = (RelativeLayout) view.findViewById(R.id.rl_msg);
    }


    public void setMiddleTextRes(LeftType leftType, int resId, RightType rightType) {
        // -1 stands for no title: the middle section is hidden instead of looking up resource -1.
        if (resId != -1) {
            applyTypes(leftType, MiddleType.TEXT, rightType);
            setMiddleText(getResources().getString(resId));
        } else {
            applyTypes(leftType, MiddleType.NONE, rightType);
        }
    }

    public void setMiddleTextWithTypes(LeftType leftType, String text, RightType rightType) {
        applyTypes(leftType, MiddleType.TEXT, rightType);
        setMiddleText(text);
    }

    public final void applyTypes(LeftType leftType, MiddleType middleType, RightType rightType) {
        // Every LeftType value has its own case, so default is not reached. A null type throws
        // NullPointerException here, as it does in the two switches below.
        switch (leftType) {
            case NONE:
                leftLayout.setVisibility(View.GONE);
                break;
            case ICON_BACK:
                // ICON_BACK shows only the arrow, ICON_TEXT shows the arrow and the text, and TEXT
                // shows only the text.
                leftLayout.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.GONE);
                leftArrow.setVisibility(VISIBLE);
                break;
            case ICON_TEXT:
                leftText.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.VISIBLE);
                break;
            case TEXT:
                leftArrow.setVisibility(View.GONE);
                leftText.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.VISIBLE);
                break;
            default:
                leftLayout.setVisibility(View.GONE);
                break;
        }
        switch (middleType) {
            // TEXT and TEXT_WHIT_ICON make middleText visible but never touch middleLayout, so a
            // layout hidden by an earlier NONE stays hidden.
            case NONE:
                middleLayout.setVisibility(View.GONE);
                break;
            case TEXT:
                middleText.setVisibility(View.VISIBLE);
                break;
            case TEXT_WHIT_ICON:
                middleText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        switch (rightType) {
            case NONE:
                rightLayout.setVisibility(View.GONE);
                break;
            case TEXT:
                rightLayout.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.GONE);
                break;
            case ICON_SHARE:
                rightLayout.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.VISIBLE);
                rightIcon.setImageResource(R.mipmap.zcommon_export_local_exam);
                break;
            case ICON_CONSULT:
                rightLayout.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.VISIBLE);
                rightIcon.setImageResource(R.mipmap.zcommon_icon_consult);
                break;
            // ICON_IMAGE keeps whatever image rightIcon already holds; setRightImage sets it.
            case ICON_IMAGE:
                rightLayout.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                break;
            case IMAGE_EXPORT:
                rightLayout.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightIcon.setImageResource(R.mipmap.zcommon_icon_export);
                break;
            // ICON_SCAN and ICON_WEB_MENU leave rightText's visibility unchanged, so text shown
            // earlier stays next to the icon.
            case ICON_SCAN:
                rightLayout.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightIcon.setImageResource(R.mipmap.zcommon_package_more);
                break;
            case ICON_WEB_MENU:
                rightLayout.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightIcon.setImageDrawable(getResources().getDrawable(R.drawable.landaria_menu));
                break;
            // Reached by ICON_SETTING_AND_SCAN, which has no case of its own, so that type hides
            // the right section.
            default:
                rightLayout.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 设置图标在左边
     *
     * @param iconResId //资源id
     * @param pixel     //图标和文字的间距
     */
    public void setLeftIcon(int iconResId, int pixel) {
        // setCompoundDrawables draws with the bounds set beforehand, so the bounds are set to the
        // drawable's minimum size first.
        final Drawable drawable = getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The gap argument passes through ScreenUtils2.dpToPx before it is used as the padding.
        leftText.setCompoundDrawablePadding(ScreenUtils2.dpToPx(pixel));
        leftText.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置图标标在右边
     *
     * @param iconResId //资源id
     * @param pixel     //图标和文字的间距
     */
    public void setMiddleIcon(int iconResId, int pixel) {
        final Drawable drawable = getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        middleText.setCompoundDrawablePadding(ScreenUtils2.dpToPx(pixel));
        // The icon goes into the right-hand compound slot of the middle text, with the same bounds
        // and padding steps as setLeftIcon.
        middleText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 设置左边title 的内容
     */
    public void setLeftText(String leftTextInfo) {
        // Forces the left layout and the text visible but leaves the arrow as it was.
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(leftTextInfo);
    }

    /**
     * 设置左边title 的内容
     */
    public void setLeftText(int textInfo) {
        leftLayout.setVisibility(VISIBLE);
        leftText.setVisibility(VISIBLE);
        // Resolves the string through ScreenUtils2.getAppContext rather than this view's context;
        // getText keeps any styling stored in the resource.
        leftText.setText(ScreenUtils2.getAppContext().getResources().getText(textInfo));
    }

    public void resetLeftTextSize() {
        // Sets the left text back to 16 dp, replacing whatever setmLeftTvSize set earlier.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }

    public String getLeftText() {
        return leftText.getText().toString();
    }

    public TextView getMiddleTextView() {
        return middleText;
    }

    /**
     * 中间的 title 最多显示几个汉字  加省略号
     */
    public void setMiddleTextMaxEms(int maxNum) {
        // For example, maxNum 8 caps the width at eight ems, and longer text ends in an ellipsis.
        middleText.setEllipsize(TextUtils.TruncateAt.END);
        middleText.setMaxEms(maxNum);
        // The cast needs middleText to have FrameLayout params. setMargins replaces all four
        // margins: 20 px on the left and 0 on the other sides.
        LayoutParams params = (LayoutParams) middleText.getLayoutParams();
        params.setMargins(20, 0, 0, 0);
        middleText.setLayoutParams(params);
    }

    @Deprecated
    public void setLeftImage(int id) {
    }

    /**
     * 设置左边title  图标id
     */
    public void setIvLeftArrow(int id) {
        leftArrow.setImageResource(id);
    }

    /**
     * 设置右边title  点击事件
     */
    public void setRightClick(OnClickListener rightClickListener) {
        // The listener sits on the whole right layout. setScanOnClick gives rightIcon its own
        // listener, which then handles clicks on the icon.
        rightLayout.setOnClickListener(rightClickListener);
    }

    public void setLeftClick(OnClickListener rightClickListener) {
        // Sets the click listener on the whole left layout, so the arrow and the text share it.
        leftLayout.setOnClickListener(rightClickListener);
    }

    /**
     * 设置右边图标  点击事件
     */
    public void setScanOnClick(OnClickListener onClick) {
        rightIcon.setOnClickListener(onClick);
    }

    /**
     * 设置右边title  点击事件
     */
    public void setSettingOnClick(OnClickListener onClick) {
        settingIcon.setOnClickListener(onClick);
    }

    /**
     * 设置中间title  点击事件
     */
    public void setMiddleClickListener(OnClickListener middleClickListener) {
        middleText.setOnClickListener(middleClickListener);
    }


    /**
     * 设置中间title  内容
     */
    public void setMiddleText(String middleTextInfo) {
        middleText.setText(middleTextInfo);
    }

    /**
     * 设置 红点是否显示
     * @param isShow
     */
    public void setRedCircleShow(boolean isShow){
        // GONE rather than INVISIBLE, so the hidden dot takes no space.
        if(isShow){
            redCircleView.setVisibility(VISIBLE);
        }else{
            redCircleView.setVisibility(GONE);
        }
    }

    public void setMsg(String msg){
        // With a message, the setting icon gets 25 px of right padding; without one, it gets 15
        // px. Left, top and bottom padding are reset to 0 in both cases.
        if(!TextUtils.isEmpty(msg)){
            msgView.setVisibility(VISIBLE);
            settingIcon.setPadding(0, 0, 25, 0);
            msgView.setText(msg);
        }else {
            msgView.setVisibility(GONE);
            settingIcon.setPadding(0, 0, 15, 0);
        }
    }

    /**
     * 设置右边title  图标id
     */
    public void setRightImage(int id) {
        // Changes only the image. Visibility still comes from applyTypes or setRightText, and
        // setRightText hides the icon.
        rightIcon.setImageResource(id);
    }

    /**
     * 设置右边title  内容
     */
    public void setRightText(int id) {
        // Switches the right section to text mode, showing the text and hiding the icon, whatever
        // RightType was applied before.
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
        rightText.setText(getResources().getString(id));
    }

    /**
     * 设置右边title  内容
     */
    public void setRightText(String rightTextInfo) {
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
        rightText.setText(rightTextInfo);
    }

    /**
     * 设置标题左方TextView  颜色选择
     */
    public void setmLeftTvColor(int colorId) {
        // colorId is a color resource id resolved here; a raw color value makes getColor throw
        // Resources.NotFoundException.
        leftText.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 设置标题左方TextView  大小选择
     */

    public void setmLeftTvSize(int sizeId) {
        // TextView.setTextSize(float) reads sizeId as a size in scaled pixels, not as a resource
        // id.
        leftText.setTextSize(sizeId);
    }

    /**
     * 设置标题右方TextView  颜色选择
     */
    public void setRightColor(int colorId) {
        // Same as setmLeftTvColor: the argument is a color resource id, not a color value.
        rightText.setTextColor(getResources().getColor(colorId));
    }

    /*
     * 设置中心标题 颜色选择
     */
    public void setMiddleColor(int id) {
        middleText.setTextColor(getResources().getColor(id));
    }

    public ImageView getmRightIv() {
        return rightIcon;
    }

    public View getRightView() {
        return rightLayout;
    }

    /**
     * Only the clickable flag changes; a later setRightClick with a listener makes the layout
     * clickable again.
     */
    public void setRightClickable(boolean clickable) {
        rightLayout.setClickable(clickable);
    }

    public void setRightVisible(boolean visible) {
        // Uses GONE to hide and leaves rightText and rightIcon as they are.
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftTextBold() {
        // The bold default typeface replaces any custom font family set on leftText.
        leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Public entry to applyTypes for callers that set the section texts themselves.
     */
    public void setLayoutTypes(LeftType leftType, MiddleType middleType, RightType rightType) {
        applyTypes(leftType, middleType, rightType);
    }
}
