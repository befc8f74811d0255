/*
 * Video sticker that shows a cover image for a video inside the base sticker frame and adds the
 * cover path and a duration text to its saved config. A caller sets videoPath and localPath, then
 * calls setPhotoPath. If that path is empty, getVideoFrameAtTime grabs a frame from videoPath
 * through RxJavaUtil, saves it as a PNG and loads it, so videoPath must be set first. A double
 * tap, handled by the base class, ends in postEditEvent, which broadcasts the local path and the
 * cover path over EventBus.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture_editor.R;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.zhaoss.weixinrecorded.util.RxJavaUtil;

import app.util.Logger;

import event.PlayEvent;

import java.io.File;
import java.io.FileOutputStream;

import app.doodle.StickerConfig;

import org.greenrobot.eventbus.EventBus;

public class IMGStickerVideoView extends IMGStickerView {
    public String videoPath;
    public ImageView videoImage;
    public String mediaDuration = "";
    public String localPath;
    public String photoPath;

    /**
     * Adds the cover path and duration text to the type, position, scale and content fields that
     * the base config already holds.
     */
    @Override
    public StickerConfig getStickerConfig() {
        StickerConfig stickerConfig = super.getStickerConfig();
        stickerConfig.setVideoImagePath(photoPath);
        stickerConfig.setMediaDuration(mediaDuration);
        return stickerConfig;
    }

    public IMGStickerVideoView(Context context) {
        super(context);
    }

    public IMGStickerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGStickerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the base constructor before this class's field initializers run, so
     * mediaDuration is not yet "" at this point; videoImage keeps the value set here only because
     * it has no initializer.
     */
    @Override
    public View createContentView(Context context) {
        View inflate = View.inflate(context, R.layout.layout_editor_video, null);
        videoImage = (ImageView) inflate.findViewById(R.id.iv_video_image);
        return inflate;
    }


    public void setDuration(String duration) {
        try {
            // Parses milliseconds. hour holds whole minutes and seconds holds the unpadded
            // remainder: "125000" gives hour 2 and seconds 5, so "2’5’’", while "5000" gives
            // "00’5’’". A null or non-numeric value throws inside the try and leaves mediaDuration
            // unchanged.
            int hour = (int) (Long.valueOf(duration) / 1000 / 60);
            int seconds = (int) ((Long.valueOf(duration) - hour * 1000 * 60) / 1000);
            if (hour == 0) {
                mediaDuration = "00’" + seconds + "’’";
            } else {
                mediaDuration = hour + "’" + seconds + "’’";
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置视频封面路径，为空时从视频中截取一帧作为封面
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        // A non-empty path is loaded as it is; null or empty starts frame extraction, which reads
        // videoPath.
        if (!TextUtils.isEmpty(photoPath)) {
            loadPhotoIntoView();
        } else {
            getVideoFrameAtTime();
        }
    }

    /**
     * 加载图片
     */
    public final void loadPhotoIntoView() {
        File file = new File(photoPath);
        // When the file is missing, nothing is loaded and no error is raised, so videoImage keeps
        // its previous content.
        if (file.exists()) {
            Glide.with(this)
                    .load(file)
                    .into(videoImage);
        }
    }

    private void getVideoFrameAtTime() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<String>() {
            @Override
            public String doInBackground() throws Throwable {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    File file = new File(videoPath);
                    media.setDataSource(file.getAbsolutePath());
                    Bitmap frameAtTime = media.getFrameAtTime();
                    // The file is named from the current millisecond time plus ".png" and written
                    // under LanSongFileUtil.DEFAULT_DIR; the returned path is handed to onFinish.
                    String uuid = System.currentTimeMillis() + ".png";
                    String path = LanSongFileUtil.DEFAULT_DIR + uuid;
                    FileOutputStream outStream = new FileOutputStream(path);
                    boolean saved = false;
                    try {
                        frameAtTime.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        saved = true;
                    } finally {
                        outStream.close();
                        if (!saved) {
                            new File(path).delete();
                        }
                    }
                    return path;
                } finally {
                    // Releases the retriever even when setDataSource or the write fails.
                    media.release();
                }
            }

            @Override
            public void onFinish(String value) {
                Logger.debug(value);
                // Stores the saved frame as the cover, so getVideoImagePath, getStickerConfig and
                // postEditEvent all report it.
                photoPath = value;
                if (TextUtils.isEmpty(photoPath)) {
                    photoPath = "";
                }
                loadPhotoIntoView();
            }

            @Override
            public void onError(Throwable e) {
                // On failure photoPath keeps whatever null or empty value was passed to
                // setPhotoPath, and no image is loaded.
                Logger.error(e.getMessage());
            }
        });
    }

    @Override
    public String getVideoImagePath() {
        return photoPath;
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_VIDEO;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public String getMediaDuration() {
        return mediaDuration;
    }

    @Override
    public String getContent() {
        // The saved content is the video path, while getFileContent reports localPath instead.
        return videoPath;
    }

    @Override
    public StickerHelpType getHelpType() {
        return StickerHelpType.TYPE_LEFT;
    }

    @Override
    public boolean isBorderHidden() {
        return false;
    }

    @Override
    public String getFileContent() {
        return localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void onDismiss2() {

    }

    /**
     * Reached from the base class's double-tap handling, which throttles it to once per second;
     * the event carries localPath and the current cover path.
     */
    @Override
    public void postEditEvent() {
        //点击编辑视频
        EventBus.getDefault().post(new PlayEvent(0, localPath, photoPath));

    }
}
