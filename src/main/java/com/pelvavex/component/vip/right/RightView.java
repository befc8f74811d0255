/*
 * Builds in code a horizontal, vertically centred row with a small icon followed by a text label,
 * then fills both through bind.
 */
package com.pelvavex.component.vip.right;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.pelvavex.component.vip.R;

/**
 * 单个特权
 */
public class RightView extends LinearLayout {

    public ImageView icon;
    public TextView label;


    public RightView(Context context) {
        super(context);
        initView(context);
    }

    public RightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public RightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Every constructor calls this, so each instance gets one 15dp icon and one 12dip label placed
     * 8dp to the right of the icon.
     */
    public final void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        icon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(ConvertUtils.dp2px(15), ConvertUtils.dp2px(15));
        addView(icon, iconParams);

        label = new TextView(context);
        label.setTextColor(Color.parseColor("#a46e43"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = ConvertUtils.dp2px(8);
        addView(label, labelParams);
    }

    /**
     * Glide loads the image into the icon, showing the placeholder while loading and when loading
     * fails; the text replaces the label's content.
     */
    public void bind(String imageUrl, String text) {
        Glide.with(icon)
                .load(imageUrl)
                .placeholder(R.mipmap.pelvavex_vip_right_placeholder)
                .error(R.mipmap.pelvavex_vip_right_placeholder)
                .into(icon);
        label.setText(text);
    }
}
