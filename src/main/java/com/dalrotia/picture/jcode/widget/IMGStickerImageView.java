/*
 * A sticker that shows a bitmap inside its inflated layout and keeps both the local image path and
 * the uploaded path. Its border is shown, a tap does nothing, and getContent builds the remote
 * address with the same "https:" check as the file sticker. It reports the TYPE_PHOTO doodle type
 * and the left-right help type.
 */
package com.dalrotia.picture.jcode.widget;

import com.dalrotia.upload.UploadConfig;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture_editor.R;

public class IMGStickerImageView extends IMGStickerView {

    public ImageView imageView;

    public String uploadPath;
    public String imagePath;

    public IMGStickerImageView(Context context) {
        super(context);
    }

    public IMGStickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGStickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(Context context) {
        // imageView is only assigned here, so setImageBitmap works only after the content view has
        // been created.
        View view = View.inflate(context, R.layout.layout_editor_image, null);
        imageView = view.findViewById(R.id.iv_image_bitmap);
        return view;
    }

    @Override
    public void postEditEvent() {

    }

    @Override
    public void onDismiss2() {

    }

    @Override
    public boolean isBorderHidden() {
        return false;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFileUploadPath(String path) {
        this.uploadPath = path;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public String getContent() {
        // uploadPath must have been set to non-null first; a full "https:" address is returned
        // unchanged, otherwise it is appended to STATIC_URL.
        if (uploadPath.contains("https:")) {
            return uploadPath;
        }
        return UploadConfig.STATIC_URL + uploadPath;
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_PHOTO;
    }

    @Override
    public String getMediaDuration() {
        return null;
    }

    @Override
    public String getFileContent() {
        // Returns the local image path rather than the uploaded one.
        return imagePath;
    }

    @Override
    public StickerHelpType getHelpType() {
        return StickerHelpType.TYPE_LEFT_RIGHT;
    }
}
