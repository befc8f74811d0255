/*
 * A sticker that shows an attached file as a type icon and its file name inside a rounded border,
 * dashed while the sticker is showing. setFilePath fills in the name and icon. A tap
 * (postEditEvent) opens the local file, and getContent returns the remote address of the uploaded
 * copy. onMeasure sizes the sticker to its largest visible child plus 48 px on each axis, capped
 * near the screen width, and draw insets the border by 24 px so it sits inside that padding. The
 * sticker also reports the local file size and the TYPE_FILE doodle type.
 */
package com.dalrotia.picture.jcode.widget;

import com.dalrotia.upload.UploadConfig;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.picture.constant.DoodleFileType;
import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture.util.FileOpenHelper;
import com.dalrotia.picture.util.FileUtils;
import com.dalrotia.picture_editor.R;

import display.ScreenUtils;

import java.io.File;

/**
 * 文件贴纸
 */
public class IMGStickerFileView extends IMGStickerView {

    public ImageView iconView;

    public TextView fileNameView;

    public String filePath;
    public String fileUploadPath;

    public IMGStickerFileView(Context context) {
        super(context);
    }

    public IMGStickerFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGStickerFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(Context context) {
        View view = View.inflate(context, R.layout.layout_editor_ppt, null);
        iconView = view.findViewById(R.id.iv_file_info);
        fileNameView = view.findViewById(R.id.tv_file_info);
        // Caps the name at screen width minus 100 dp so long names do not push the sticker past
        // the screen.
        fileNameView.setMaxWidth(ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dp2px(this.context, 100f));
        return view;
    }

    @Override
    public void onDismiss2() {

    }

    @Override
    public boolean isBorderHidden() {
        // Returns true because this class draws its own border in draw.
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogHelper.INSTANCE.log("IMGStickerView--onMeasure1111");
        int w = 0;
        int h = 0;
        int childState = 0;

        final int N = getChildCount();
        // Each visible child is measured with the parent's specs, and its scaled size counts
        // toward the largest width and height.
        for (int i = 0; i < N; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(widthMeasureSpec, heightMeasureSpec);
            w = Math.max(w, Math.round(child.getMeasuredWidth() * child.getScaleX()));
            h = Math.max(h, Math.round(child.getMeasuredHeight() * child.getScaleY()));
            childState = combineMeasuredStates(childState, child.getMeasuredState());
        }
        // 48 = 24 px on each side, matching the 24 px inset of the border in draw.
        int paddingVertical = 48;
        // 两边预留
        int paddingHorizontal = 48;
        // Account for padding too
        h = Math.max(h, getSuggestedMinimumHeight()) + paddingVertical;

        // Check against our minimum width
        w = Math.max(w, getSuggestedMinimumWidth()) + paddingHorizontal;

        int sw = ScreenUtils.getScreenWidth(context);

        // Only a width wider than the screen is cut back: with sw 1080, w 1100 becomes 1080 - 96 =
        // 984, while w 1070 stays 1070.
        if (w > sw) {
            // 最大显示的宽度
            w = sw - 2 * paddingHorizontal;
        }
        setMeasuredDimension(w,
                h);
    }

    @Override
    public void draw(Canvas canvas) {
        // The border is inset 24 px on every side so it lies within the padding added in
        // onMeasure.
        RectF rect = new RectF(24,
                24,
                getWidth() - 24,
                getHeight() - 24);
        if (isShowing()) {
            // Dashes of 6 px drawn and 6 px skipped while showing, and a solid line otherwise.
            borderPaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
        } else {
            borderPaint.setPathEffect(null);
        }
        canvas.drawRoundRect(rect,
                cornerRadius,
                cornerRadius,
                borderPaint
        );
        // Runs after the border is drawn, so the children paint over it.
        super.draw(canvas);
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if (!TextUtils.isEmpty(filePath)) {
            // The name is the text after the last slash: "/sdcard/a/report.pdf" shows
            // "report.pdf"; a path without a slash leaves the name text unchanged.
            if (filePath.contains("/")) {
                String substring = filePath.substring(filePath.lastIndexOf("/") + 1);
                fileNameView.setText(substring);
            }
            int imgInt;
            // The icon follows the detected type, and any unrecognized type gets the generic icon.
            DoodleFileType fileType = FileUtils.getFileType(filePath);
            if (fileType == DoodleFileType.TYPE_WORD) {
                imgInt = R.mipmap.ic_editor_word;
            } else if (fileType == DoodleFileType.TYPE_PPT) {
                imgInt = R.mipmap.ic_editor_ppt;
            } else if (fileType == DoodleFileType.TYPE_EXCEL) {
                imgInt = R.mipmap.ic_editor_excel;
            } else if (fileType == DoodleFileType.TYPE_PDF) {
                imgInt = R.mipmap.ic_editor_pdf;
            } else if (fileType == DoodleFileType.TYPE_ZIP) {
                imgInt = R.mipmap.ic_editor_zip;
            } else {
                imgInt = R.mipmap.ic_editor_other;
            }
            iconView.setImageResource(imgInt);
        }
    }

    @Override
    public void postEditEvent() {
        // With no local path there is nothing to open.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        FileOpenHelper.INSTANCE.openFile(context, filePath);
    }

    @Override
    public String getContent() {
        // setFileUploadPath must have been given a non-null path first. A path that already
        // contains "https:" is returned as is; otherwise it is appended to
        // UploadConfig.STATIC_URL.
        if (fileUploadPath.contains("https:")) {
            return fileUploadPath;
        }
        return UploadConfig.STATIC_URL + fileUploadPath;
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_FILE;
    }

    @Override
    public String getMediaDuration() {
        return null;
    }

    @Override
    public long getFileSize() {
        // File.length returns 0 for a missing file, so a missing file and an empty path both
        // report 0.
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                return file.length();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public String getFileContent() {
        return filePath;
    }

    @Override
    public StickerHelpType getHelpType() {
        return StickerHelpType.TYPE_LEFT;
    }
}
