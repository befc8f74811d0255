/*
 * A text sticker whose label can sit in one of five bubble styles. Each style sets the border's
 * corner radius and dash and, while the sticker is not selected, the label's background drawable.
 * show clears the background and dismiss restores it from bubbleType, while draw paints the
 * border, inset 24 px, only while the sticker is shown. setConfig and setTextBubble both end in
 * applyBubbleType, which changes only the border, so a new background appears at the next dismiss.
 * postEditEvent hands the current text config, or a default one, to FileOpenHelper, and
 * getStickerConfig adds the config and bubble type to the base config.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrotia.picture.constant.DoodleTextBubbleType;
import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture.entity.EditTextConfig;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture.util.FileOpenHelper;
import com.dalrotia.picture_editor.R;

import screen.ScreenUtils;

import app.doodle.StickerConfig;

/**
 * 文字贴图
 */
public class IMGStickerTextView extends IMGStickerView {
    /**
     * Set before applyBubbleType runs in the constructor, because the 60 dp radii are converted
     * with it.
     */
    public Context context2;
    public AppCompatTextView textView;
    public EditTextConfig textConfig;
    public DoodleTextBubbleType bubbleType = DoodleTextBubbleType.TYPE_0;
    /**
     * Value last given to setText. setConfig changes the label without updating it, so getText and
     * getContent can differ.
     */
    public String text;

    public IMGStickerTextView(Context context) {
        this(context, null);
    }

    public IMGStickerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGStickerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context2 = context;
        // Field initializers have run by this point, so bubbleType is TYPE_0 and the border starts
        // dashed with a radius of 10.
        this.applyBubbleType(bubbleType);
    }

    /**
     * Recomputed on each draw; IMGStickerModifyView reuses it to find the bubble's top edge.
     */
    public RectF bubbleBounds;

    @Override
    public void draw(Canvas canvas) {
        LogHelper.INSTANCE.log("IMGStickerView--canvas" + getWidth() +
                "--getHeight()-->" + getHeight());
        if (null == bubbleBounds) {
            bubbleBounds = new RectF(24, 24, getWidth() - 24, getHeight() - 24);
        } else {
            bubbleBounds.set(24, 24, getWidth() - 24, getHeight() - 24);
        }
        // The border is drawn before super.draw, so the children paint over it.
        if (isShowing()) {
            canvas.drawRoundRect(bubbleBounds, cornerRadius, cornerRadius, borderPaint);
        }
        super.draw(canvas);
    }

    @Override
    public boolean isBorderHidden() {
        return true;
    }

    @Override
    public StickerHelpType getHelpType() {
        return StickerHelpType.TYPE_LEFT_RIGHT;
    }

    @Override
    public boolean show() {
        //显示的时候改为正常
        textView.setBackground(null);
        return super.show();
    }

    @Override
    public void dismiss() {
        // The base dismissal runs first, and then the bubble background comes back.
        super.dismiss();
        updateBubbleBackground();
    }

    public final void updateBubbleBackground() {
        // TYPE_0 has no background; TYPE_1 to TYPE_4 map to bg0 to bg3.
        switch (bubbleType) {
            case TYPE_0:
                textView.setBackground(null);
                break;
            case TYPE_1:
                textView.setBackgroundResource(R.drawable.editor_bubble_item_bg0);
                break;
            case TYPE_2:
                textView.setBackgroundResource(R.drawable.editor_bubble_item_bg1);
                break;
            case TYPE_3:
                textView.setBackgroundResource(R.drawable.editor_bubble_item_bg2);
                break;
            case TYPE_4:
                textView.setBackgroundResource(R.drawable.editor_bubble_item_bg3);
                break;
        }
    }

    public final void applyBubbleType(DoodleTextBubbleType type) {
        // TYPE_0 and TYPE_2 use a dashed border with radius 10, and TYPE_1 a solid one. TYPE_3
        // uses a solid border with a 60 dp radius, and TYPE_4 a dashed one.
        switch (type) {
            case TYPE_0:
            case TYPE_2:
                cornerRadius = 10;
                borderPaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
                break;
            case TYPE_1:
                cornerRadius = 10;
                borderPaint.setPathEffect(null);
                break;
            case TYPE_3:
                cornerRadius = ScreenUtils.dpToPx(context2, 60);
                borderPaint.setPathEffect(null);
                break;
            case TYPE_4:
                cornerRadius = ScreenUtils.dpToPx(context2, 60);
                borderPaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
                break;
        }
        // Redraws so the new border shows at once; the label background is not touched here.
        invalidate();
    }

    @Override
    public void onDismiss2() {
        requestLayout();
    }

    @Override
    public View createContentView(Context context) {
        View contentView = inflate(context, R.layout.layout_editor_text_item, null);
        textView = contentView.findViewById(R.id.rl_shape_item);
        return contentView;
    }

    @Override
    public void postEditEvent() {
        if (textConfig == null) {
            // The default config carries the current bubble type and centred gravity.
            textConfig = new EditTextConfig(bubbleType, R.color.cd12c25, 6, false, false, Gravity.CENTER, "");
        }
        FileOpenHelper.Opener.open(context2, textConfig);
    }

    @Override
    public String getContent() {
        return textView.getText().toString();
    }

    @Override
    public String getMediaDuration() {
        return null;
    }

    @Override
    public String getFileContent() {
        return "";
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_TEXT;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // A null text is stored but leaves the label unchanged. Before createContentView has run,
        // only the field is set.
        if (text != null && textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public StickerConfig getStickerConfig() {
        StickerConfig sc = super.getStickerConfig();
        sc.setEditTextConfig(textConfig);
        sc.setTextBubbleType(bubbleType);
        return sc;
    }


    public void setTextBubble(DoodleTextBubbleType mode) {
        this.bubbleType = mode;
        applyBubbleType(mode);
    }

    public void setConfig(EditTextConfig config) {
        if (config == null) {
            return;
        }
        this.textConfig = config;
        // getTextColor holds a colour resource id, which is resolved here.
        textView.setTextColor(context2.getResources().getColor(config.getTextColor()));
        textView.setGravity(config.getTextGravity());
        //根据回显  设置粗体
        textView.getPaint().setFakeBoldText(config.isBold());
        textView.setText(config.getTextString());

        //添加下滑线
        if (config.isUnderLine()) {
            // setFlags replaces every paint flag, including the fake-bold flag set above, so bold
            // comes from the typeface set next.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        if (config.isBold()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
        // The config's bubble type replaces the current one. Only the border is updated now; the
        // background follows at the next dismiss.
        this.bubbleType = config.getEditBubbleType();
        applyBubbleType(this.bubbleType);
    }
}
