/*
 * A voice-recording sticker that shows the recording's duration in a fixed-width box with a
 * rounded border, and posts a play event for its audio file when edited. setRecordConfig must run
 * after createContentView has created the time label. It takes the duration from the config's
 * millisecond time string or, when that is empty, reads it from the file with a MediaPlayer, then
 * formats it as minutes and seconds. onMeasure fixes the width at 100 dp plus 48 px of border
 * inset, and draw paints the border dashed while the sticker is shown.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture.entity.EditRecordConfig;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture_editor.R;

import event.PlayEvent;

import screen.ScreenUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class IMGStickerRecordView extends IMGStickerView {
    /**
     * Set by setFileObject and returned by getContent.
     */
    public String content;
    public TextView timeView;
    /**
     * Formatted duration. It stays empty until setRecordConfig gets a parsable time string or a
     * positive file duration.
     */
    public String mediaDuration="";
    public EditRecordConfig recordConfig;

    @Override
    public String getFileContent() {
        // Needs recordConfig, which stays null until setRecordConfig runs.
        return recordConfig.getFilePath();
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_VOICE;
    }

    @Override
    public StickerHelpType getHelpType() {
        return StickerHelpType.TYPE_LEFT;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setFileObject(String path) {
        this.content = path;
    }

    public IMGStickerRecordView(Context context) {
        super(context);
    }

    public IMGStickerRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGStickerRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isBorderHidden() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // The border sits 24 px inside each edge, matching the 48 px that onMeasure adds to the
        // height and width. It is drawn before super.draw, so the children appear over it.
        RectF bounds = new RectF(24, 24, getWidth() - 24, getHeight() - 24);
        if (isShowing()) {
            borderPaint.setPathEffect(new DashPathEffect(new float[]{6,6}, 0));
        }else {
            borderPaint.setPathEffect(null);
        }
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        super.draw(canvas);
    }

    @Override
    public void onDismiss2() {
    }

    @Override
    public View createContentView(Context context) {
        View contentView = inflate(context, R.layout.layout_editor_record, null);
        timeView = contentView.findViewById(R.id.tv_record_time);
        // Caps the duration label at 40 dp so it fits inside the 100 dp width given to non-image
        // children.
        int maxWidth = ScreenUtils.dpToPx(this.context, 40);
        timeView.setMaxWidth(maxWidth);
        return contentView;
    }

    @Override
    public void postEditEvent() {
        //这里发送事件出去  用EventBus的方式
        EventBus.getDefault().post(new PlayEvent(1,recordConfig.getFilePath()));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogHelper.INSTANCE.log("IMGStickerView--onMeasure1111");
        int count = getChildCount();
        // Non-image children get exactly 100 dp of width. Image children are measured with the
        // parent's own specs, so they keep their natural size.
        int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.dpToPx(this.context, 100), View.MeasureSpec.EXACTLY);
        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                //ImageView 取原始的宽高值--其它视图统一宽度
                if (child instanceof ImageView) {
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                } else {
                    //分别对各子view进行测量  测量
                    child.measure(childWidthMeasureSpec, heightMeasureSpec);
                }
                // Sizes count each child's scale, so a 40 px tall child at scale 2 counts as 80
                // px.
                maxWidth = (int) Math.round(Math.max(maxWidth, child.getMeasuredWidth() * child.getScaleX()));
                maxHeight = (int) Math.round(Math.max(maxHeight, child.getMeasuredHeight() * child.getScaleY()));

                childState = View.combineMeasuredStates(childState, child.getMeasuredState());
            }
        }
        // Check against our minimum height
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        //水平边框各24距离 取子视图最高值再加在上面
        maxHeight = maxHeight + 48;
        // The width ignores the children and is always 100 dp plus two 24 px insets. The height is
        // the tallest scaled child, at least the suggested minimum, plus 48.
        setMeasuredDimension(ScreenUtils.dpToPx(this.context, 100) + 48,
                maxHeight);
    }

    public void setRecordConfig(EditRecordConfig recordConfig) {
        this.recordConfig = recordConfig;
        String timeStr = recordConfig.getTime();
        if (!TextUtils.isEmpty(timeStr)) {
            // The time string is read as milliseconds. A string that does not parse is swallowed,
            // which leaves mediaDuration as it was.
            try {
                // For example, "125000" gives 2 minutes and 5 seconds, shown as 2’5’’. Seconds are
                // not zero-padded, and under a minute the minutes show as 00.
                int Minute = (int) (Long.valueOf(timeStr) / 1000 / 60);
                int Second = (int) ((Long.valueOf(timeStr) - Minute * 1000 * 60) / 1000);
                if (Minute == 0) {
                    mediaDuration = "00’" + Second + "’’";
                } else {
                    mediaDuration = Minute + "’" + Second + "’’";
                }
            } catch (Exception e) {
            }
        } else  {
            // With no time string the file itself is probed. A result of 0 keeps the previous
            // text.
            int duration = getAudioDuration(recordConfig.getFilePath());
            if (duration> 0) {
                int minute = duration / 1000 / 60;
                int second = (duration - minute * 1000 * 60) / 1000;
                if (minute == 0) {
                    mediaDuration = "00’" + second + "’’";
                } else {
                    mediaDuration = minute + "’" + second + "’’";
                }
            }
        }
        // Needs timeView, so createContentView must have run first.
        timeView.setText(mediaDuration);
    }



    public static int getAudioDuration(String path) {
        // Opens and prepares the file synchronously to read its length in milliseconds.
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            // Only IOException maps to 0; other exceptions reach the caller.
            duration = 0;
            e.printStackTrace();
        } finally {
            // The player is released on every path, including failures.
            mediaPlayer.release();
        }
        return duration;
    }
}
