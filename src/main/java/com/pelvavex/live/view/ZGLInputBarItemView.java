/*
 * A reusable input-bar button made of an inflated icon and label, whose image and text come from
 * the inputBarImage and inputBarText XML attributes. Owners such as ZGLHandsActionView change its
 * state through the accessors: they set the text, set the background of the inner root item, or
 * toggle the icon's visibility.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;

public class ZGLInputBarItemView extends RelativeLayout {
    private LinearLayout mRootItem;
    private TextView tvItem;
    private ImageView ivItem;

    private OnInputBarItemViewClickListener mListener;

    /**
     * Reads both attributes and recycles the TypedArray before inflating. A missing image falls
     * back to zgl_inputbar_more, and a missing text gives a null label. With the one-argument
     * constructor attrs is null, so both fallbacks apply.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZGLInputBarItemView);
        int image = typedArray.getResourceId(R.styleable.ZGLInputBarItemView_inputBarImage, R.mipmap.zgl_inputbar_more);
        String text = typedArray.getString(R.styleable.ZGLInputBarItemView_inputBarText);
        typedArray.recycle();

        // Inflated without a parent, so the layout's root params are not used and addView applies
        // default params.
        View root = LayoutInflater.from(context).inflate(R.layout.zgl_view_inputbar_item, null);
        addView(root);
        mRootItem = root.findViewById(R.id.root_item);
        tvItem = root.findViewById(R.id.tv_item);
        ivItem = root.findViewById(R.id.iv_item);
        tvItem.setText(text);
        ivItem.setImageResource(image);
    }

    public ZGLInputBarItemView(Context context) {
        super(context);
        init(context, null);
    }

    public ZGLInputBarItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ZGLInputBarItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLInputBarItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

    }

    public LinearLayout getRootItem() {
        return mRootItem;
    }

    /**
     * resId is a drawable resource applied to the inner root item rather than to this view itself.
     */
    public void setItemBg(int resId) {
        mRootItem.setBackgroundResource(resId);
    }

    public TextView getTvItem() {
        return tvItem;
    }

    public ImageView getIvItem() {
        return ivItem;
    }

    public void setItemText(String text) {
        tvItem.setText(text);
    }

    public void setListener(OnInputBarItemViewClickListener l) {
        mListener = l;
    }

    public interface OnInputBarItemViewClickListener {
        void onClick();
    }
}
