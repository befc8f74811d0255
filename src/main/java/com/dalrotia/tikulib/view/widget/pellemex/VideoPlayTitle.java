/*
 * Title bar for a video player that inflates back, menu, download and speed controls and passes
 * their taps to one TitleClickListener. The speed label either cycles locally through fixed rates,
 * reporting each new rate through onSpeedChanged, or, when newPellemex is set, only reports the
 * tap. The download button is dimmed and made unclickable, or restored, from the status of the
 * OkDownload task found by the current item's download URL. Two setup methods give a wider
 * arrangement with the menu and an optional download button, and setCompactLayout gives a narrow
 * one with the speed label pinned to the right.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.view.widget.ShapeTextView;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.List;

/**
 * @desc: VideoPlay界面的Title
 */
public class VideoPlayTitle extends RelativeLayout implements View.OnClickListener {

    public ImageView downloadButton;
    public ImageView menuButton;
    public ImageView backButton;
    public ShapeTextView speedText;
    public TextView videoName;

    public interface TitleClickListener {
        /**
         * 返回点击
         *
         */
        void onBackClick();

        /**
         * 菜单点击
         *
         */
        void onMenuClick();

        /**
         * 下载点击
         */
        void onDownloadClick();

        /**
         * 播放速度改变
         *
         * @param playSpeed 播放速度
         */
        void onSpeedChanged(float playSpeed);

        /**
         * 倍速点击
         */
        void onSpeedTap();

    }

    /**
     * Null until setOnTitleClickListener is called; every callback checks it, so taps before then
     * are ignored.
     */
    public TitleClickListener listener;

    /**
     * 是否为新优课
     */
    public boolean newPellemex = false;

    public VideoPlayTitle(Context context) {
        super(context);
        initViews();
    }

    public VideoPlayTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoPlayTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * description ：初始化View
     */
    public final void initViews() {
        View titleView = LayoutInflater.from(getContext()).inflate(R.layout.you_ke_video_play_title, this);
        speedText = titleView.findViewById(R.id.tv_play_speed);
        downloadButton = titleView.findViewById(R.id.iv_video_download);
        menuButton = titleView.findViewById(R.id.iv_menu);
        backButton = titleView.findViewById(R.id.iv_back);
        videoName = titleView.findViewById(R.id.tv_video_name);
        bindClickListeners();
    }

    /**
     * description ：绑定点击事件
     */
    public final void bindClickListeners() {
        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        // The speed label has its own handler, so onClick below never sees its id.
        speedText.setOnClickListener(this::onSpeedClick);
    }

    private void onSpeedClick(View view) {
        // New pellemex passes the tap to the listener and leaves the label unchanged. Otherwise the
        // label cycles locally.
        if (newPellemex) {
            if (listener != null) {
                listener.onSpeedTap();
            }
        } else {
            cycleSpeed();
        }
    }

    /**
     * description ：倍速循环切换
     */
    public final void cycleSpeed() {
        // Switches on the trimmed label text; any text not listed, such as one set through
        // setTvPlaySpeedText, matches no case, so the tap changes nothing and reports no speed.
        switch (speedText.getText().toString().trim().intern()) {
            // The "倍速" label acts like 1.0X, so the first tap gives 1.25X; the cycle then runs
            // 1.5X, 1.75X, 2.0X, 0.75X and back to 1.0X.
            case "倍速":
            case "1.0X":
                speedText.setText("1.25X");
                setSpeed(1.25F);
                break;
            case "1.25X":
                speedText.setText("1.5X");
                setSpeed(1.5F);
                break;
            case "1.5X":
                speedText.setText("1.75X");
                setSpeed(1.75F);
                break;
            case "1.75X":
                speedText.setText("2.0X");
                setSpeed(2.0F);
                break;
            // After the fastest rate the cycle wraps to the slowest, 0.75X, not straight to 1.0X.
            case "2.0X":
                speedText.setText("0.75X");
                setSpeed(0.75F);
                break;
            case "0.75X":
                speedText.setText("1.0X");
                setSpeed(1.0F);
                break;
        }
    }

    private void setSpeed(float speed) {
        if (listener != null) {
            listener.onSpeedChanged(speed);
        }
    }

    public void setOnTitleClickListener(TitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (listener != null) {
                listener.onBackClick();
            }
        } else if (id == R.id.iv_menu) {
            if (listener != null) {
                listener.onMenuClick();
            }
        } else if (id == R.id.iv_video_download) {
            if (listener != null) {
                listener.onDownloadClick();
            }
        }
    }

    public void setTvVideoNameText(String text) {
        videoName.setText(text);
    }

    public String getCurrentSpeed() {
        // Returns the label as shown, for example "1.25X" or "倍速", not a number.
        return speedText.getText().toString().trim().intern();
    }

    public void setTvPlaySpeedText(String text) {
        speedText.setText(text);
    }

    public void setPlaySpeedString(String text) {
        speedText.setText(text);
    }

    /**
     * description ：按钮可点击
     */
    public void enableDownload() {
        // 255 is full opacity, undoing the 30% alpha that disableDownload sets.
        downloadButton.getDrawable().setAlpha(255);
        downloadButton.setClickable(true);
    }

    public void updateCourseDownloadState(List<CourseListBean> courseListBeanList, int class_id) {
        // class_id is used as an index into the list, so a negative or too large index, or an
        // empty list, disables the button.
        if (class_id < 0 || CollectionUtils.isEmpty(courseListBeanList)
                || class_id >= courseListBeanList.size()) {
            disableDownload();
            return;
        }
        if (TextUtils.isEmpty(courseListBeanList.get(class_id).getDownloadUrl())) {
            disableDownload();
        } else {
            // Looks up a task already registered for this URL; when none exists the button is
            // enabled.
            DownloadTask downloadTask = OkDownload.getInstance().getTask(courseListBeanList.get(class_id).getDownloadUrl());
            if (downloadTask != null) {

                int state = downloadTask.progress.status;

                // A task that is loading, waiting or finished disables the button; any other
                // status, such as paused or error, enables it again.
                switch (state) {
                    case Progress.LOADING:
                    case Progress.FINISH:
                    case Progress.WAITING:
                        disableDownload();
                        break;
                    default:
                        enableDownload();

                }

            } else {
                enableDownload();
            }
        }

    }

    /**
     * Same checks as updateCourseDownloadState, applied to ComponentModel items and their download
     * URL.
     */
    public void updateComponentDownloadState(List<ComponentModel> componentModels, int class_id) {
        if (class_id < 0 || CollectionUtils.isEmpty(componentModels)
                || class_id >= componentModels.size()) {
            disableDownload();
            return;
        }
        if (TextUtils.isEmpty(componentModels.get(class_id).getDownload_url())) {
            disableDownload();
        } else {
            DownloadTask downloadTask = OkDownload.getInstance().getTask(componentModels.get(class_id).getDownload_url());
            if (downloadTask != null) {

                int state = downloadTask.progress.status;

                switch (state) {
                    case Progress.LOADING:
                    case Progress.FINISH:
                    case Progress.WAITING:
                        disableDownload();
                        break;
                    default:
                        enableDownload();

                }

            } else {
                enableDownload();
            }
        }

    }

    /**
     * description ：按钮不可点击
     */
    public void disableDownload() {
        downloadButton.setClickable(false);
        // (int) (255 * 0.3) gives 76, about 30% opacity.
        downloadButton.getDrawable().setAlpha((int) (255 * 0.3));
    }

    public void setupPellemexLayout(List<CourseListBean> courseListBeanList, int playPosition) {
        // Shows the download button only when the playing item's lType is 3; otherwise its
        // visibility is left as it was, not hidden.
        if (playPosition != -1 && !CollectionUtils.isEmpty(courseListBeanList) && playPosition < courseListBeanList.size() && 3 == courseListBeanList.get(playPosition).getlType()) {
            downloadButton.setVisibility(VISIBLE);
        }
        backButton.setBackgroundResource(R.mipmap.full_screen_back);
        menuButton.setVisibility(View.VISIBLE);
        ((LayoutParams) speedText.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        speedText.setLayoutParams(speedText.getLayoutParams());
        speedText.setBackgroundResource(0);
    }

    public void setupComponentLayout(List<ComponentModel> componentModelList, int playPosition) {
        // Same layout as setupPellemexLayout, but the download button is shown only when module_type
        // is 2.
        if (playPosition != -1 && !CollectionUtils.isEmpty(componentModelList) && playPosition < componentModelList.size() && 2 == componentModelList.get(playPosition).getModule_type()) {
            downloadButton.setVisibility(VISIBLE);
        }
        backButton.setBackgroundResource(R.mipmap.full_screen_back);
        menuButton.setVisibility(View.VISIBLE);
        ((LayoutParams) speedText.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        speedText.setLayoutParams(speedText.getLayoutParams());
        speedText.setBackgroundResource(0);
    }

    public void setCompactLayout() {
        // INVISIBLE keeps the download button's space in the layout, while GONE drops the menu
        // button's space.
        downloadButton.setVisibility(INVISIBLE);
        menuButton.setVisibility(View.GONE);
        ((LayoutParams) speedText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        speedText.setLayoutParams(speedText.getLayoutParams());
        speedText.setNormalColor(R.color.c33000000);
        backButton.setBackgroundResource(R.mipmap.video_back);
    }

    public void setNewPellemex(boolean isNewPellemex) {
        this.newPellemex = isNewPellemex;
    }
}
