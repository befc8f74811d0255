/*
 * Plays back a just-recorded answer video for review and hands it on when the user confirms.
 * onCreate sets the layout, and initUI finds the views and attaches listeners. initData reads the
 * intent extras, a background task saves a frame of the video as a PNG, and initVideoSize sizes
 * the TextureView to the video's aspect ratio. The MediaPlayer is only created once the
 * TextureView's surface exists. When it is prepared it starts playing, and a Handler loop
 * refreshes the elapsed time and seek bar every 500 ms. Confirming posts an ExerciseInfo on
 * EventBus with the frame path, video path, duration and intent type, then finishes this activity
 * and RecordVideoAnswerActivity.
 */
package com.dalrotia.books.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import exercise.ExerciseInfo;

import com.dalrotia.exercise.R;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;
import com.zhaoss.weixinrecorded.activity.BaseActivity;
import com.zhaoss.weixinrecorded.util.NetUtils;
import com.zhaoss.weixinrecorded.util.RecordToastUtils;
import com.zhaoss.weixinrecorded.util.RxJavaUtil;
import com.zhaoss.weixinrecorded.util.TimeFormatUtils;
import com.zhaoss.weixinrecorded.util.Utils;
import com.zhaoss.weixinrecorded.view.AppCommonDialog;

import app.util.Logger;
import bus.ActivityLifecycleHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 *问题编辑
 */
public class EditVideoAnswerActivity extends BaseActivity {

    public SurfaceTexture surfaceTexture;

    public int windowWidth;

    public int windowHeight;

    public Context activityContext;

    /**
     * Duration in milliseconds, set once the player is prepared and sent as the event's index; it
     * stays 0 if the user confirms before preparation completes.
     */
    public int duration;

    /**
     * Filled asynchronously by the frame-extraction task, and stays null until that task finishes
     * or if it fails. That null is what gets posted as the subtitle in that case.
     */
    public String framePath;

    public TextureView textureView;

    public TextView uploadAnswerView;

    public TextView reRecordAnswerView;

    /**
     * Read from the "intent_path" extra, and replaced in onActivityResult when a result comes back
     * OK.
     */
    public String videoPath;

    public MediaPlayer mediaPlayer;

    /**
     * Wraps the TextureView's SurfaceTexture for the player, and is released in onDestroy after
     * the player.
     */
    private Surface playerSurface;

    public ImageView playPauseView;

    public TextView currentTimeView;

    public TextView totalTimeView;

    public SeekBar progressBar;

    public MediaInfo mediaInfo;

    public static final int UPDATE_PROGRESS_MSG = 0;

    public LinearLayout replayLayout;

    public int intentType;

    /**
     * A message with what == UPDATE_PROGRESS_MSG refreshes the time display.
     * updateCurrentPlayingTime reposts the same message 500 ms later, so it runs as a loop until
     * removeMessages cancels it.
     */
    public Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_PROGRESS_MSG) {
                updateCurrentPlayingTime();
            }
        }
    };

    /**
     * Defaults to true; a "show_record" extra of false hides the re-record button.
     */
    public boolean showRecord = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI calls findViewById.
        setContentView(R.layout.activity_edit_video_answer);
        activityContext = this;
        windowWidth = Utils.getWindowWidth(mContext);
        windowHeight = Utils.getWindowHeight(mContext);
        // Initializes the editor SDK before initVideoSize builds a MediaInfo from it.
        LanSoEditor.initSDK(this, null);
        // The order matters. initData hides reRecordAnswerView, so the views must be found first.
        // The frame task and initVideoSize both read videoPath, which initData sets.
        initUI();
        initData();
        getVideoFrameAtTime();
        initVideoSize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only videoPath is replaced here. The player, saved frame and view size already set up
        // from the earlier path are not rebuilt by this method.
        if (resultCode == RESULT_OK) {
            videoPath = data.getStringExtra("intent_path");
        }
    }

    @Override
    public void onBackPressed() {
        //set返回码
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public final void initData() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("intent_path");
        intentType = intent.getIntExtra("intent_type", 0);
        // Missing extras fall back to defaults: a null path, type 0, and show_record true.
        showRecord = intent.getBooleanExtra("show_record", true);
        if (!showRecord)
            reRecordAnswerView.setVisibility(View.GONE);
    }

    public final void initVideoSize() {
        try {
            mediaInfo = new MediaInfo(videoPath);
            mediaInfo.prepare();
            // Multiplying by 1.0f forces float division. For example, a 720x1280 video gives a
            // ratio of 0.5625, so on a 1080-pixel-wide window the view becomes 1080 / 0.5625 =
            // 1920 pixels tall.
            float videoRatio = 1.0f * mediaInfo.getWidth() / mediaInfo.getHeight();
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            layoutParams.width = windowWidth;
            layoutParams.height = (int) ((layoutParams.width) / videoRatio);
            textureView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Toast.makeText(activityContext, "解析视频文件失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public final void initUI() {
        textureView = findViewById(R.id.texture_view_answer);
        uploadAnswerView = findViewById(R.id.tv_upload_answer);
        reRecordAnswerView = findViewById(R.id.tv_re_record_answer);
        playPauseView = findViewById(R.id.iv_video_play_answer);
        currentTimeView = findViewById(R.id.tv_current_time_answer);
        totalTimeView = findViewById(R.id.tv_total_tiem_answer);
        progressBar = findViewById(R.id.sb_progress_answer);
        replayLayout = findViewById(R.id.ll_re_play_answer);
        // Playback can only begin once the surface exists. Returning true from
        // onSurfaceTextureDestroyed lets the TextureView release the SurfaceTexture itself.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                setSurfaceTexture(EditVideoAnswerActivity.this, surface);
                startMediaPlayback(EditVideoAnswerActivity.this, surface);
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayPauseOf(EditVideoAnswerActivity.this);
            }
        });
        progressBar.setOnSeekBarChangeListener(new VideoOnSeekBarChangeListener());
        replayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the video completes, toggling starts the player again and hides the replay
                // overlay; without a player, the overlay is simply hidden.
                if (getMediaPlayer(EditVideoAnswerActivity.this) != null) {
                    togglePlayPauseOf(EditVideoAnswerActivity.this);
                }
                getReplayLayout(EditVideoAnswerActivity.this).setVisibility(View.GONE);
            }
        });
        uploadAnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: mobile data connection, ask before uploading
                if (NetUtils.searchNetworkType(mContext) == 2) {
                    showNetworkDialogOf(EditVideoAnswerActivity.this);
                } else {
                    submitVideoOf(EditVideoAnswerActivity.this);
                }
            }
        });
        reRecordAnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the player and leaves through onBackPressed, which sets RESULT_OK for the
                // caller.
                handler.sendEmptyMessage(UPDATE_PROGRESS_MSG);
                getMediaPlayer(EditVideoAnswerActivity.this).stop();
                onBackPressed();
            }
        });
    }

    public final void getVideoFrameAtTime() {
        // doInBackground's return value reaches onFinish. An error only reaches onError, where it
        // is just logged, so framePath stays null.
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<String>() {
            @Override
            public String doInBackground() throws Throwable {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(new File(getVideoPath(EditVideoAnswerActivity.this)).getAbsolutePath());
                    Bitmap bitmap = mmr.getFrameAtTime();
                    // A millisecond timestamp in the name gives each extraction a separate file in
                    // the SDK's default directory.
                    String fileName = LanSongFileUtil.DEFAULT_DIR + System.currentTimeMillis() + ".png";
                    FileOutputStream outputStream = new FileOutputStream(fileName);
                    try {
                        // PNG is lossless, so Android ignores the quality argument of 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } finally {
                        // The nested finally blocks close the stream and release the retriever
                        // even when the frame grab or compression throws.
                        outputStream.close();
                    }
                    return fileName;
                } finally {
                    mmr.release();
                }
            }

            @Override
            public void onFinish(String framePath) {
                Logger.debug(framePath);
                setFramePath(EditVideoAnswerActivity.this, framePath);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e.getMessage());
            }
        });
    }

    /**
     * Preparation is asynchronous, and PreparedListener starts playback. Setup errors are only
     * printed, which can leave mediaPlayer non-null but never prepared.
     */
    public final void initMediaPlay(SurfaceTexture surface) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(videoPath);
            playerSurface = new Surface(surface);
            mediaPlayer.setSurface(playerSurface);
            mediaPlayer.setLooping(false);//非循环播放
            mediaPlayer.setOnPreparedListener(new PreparedListener());
            mediaPlayer.setOnCompletionListener(new CompletionListener());
            mediaPlayer.prepareAsync();               //进行异步装载
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and then refreshing the status shows the play icon and stops the progress
        // polling while the screen is in the background.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            refreshPlayPauseStatus(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the Surface it draws into.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (playerSurface != null) {
            playerSurface.release();
        }

    }

    /**
     * These static helpers each read or write one field, or forward to one instance method, for
     * the listener classes. Setters return the value they were given.
     */
    public static String setFramePath(EditVideoAnswerActivity editVideoAnswerActivity, String path) {
        editVideoAnswerActivity.framePath = path;
        return path;
    }

    public static String getVideoPath(EditVideoAnswerActivity activity) {
        return activity.videoPath;
    }

    public static SurfaceTexture setSurfaceTexture(EditVideoAnswerActivity activity, SurfaceTexture texture) {
        activity.surfaceTexture = texture;
        return texture;
    }

    public static TextView getTotalTimeView(EditVideoAnswerActivity activity) {
        return activity.totalTimeView;
    }

    public static int setDuration(EditVideoAnswerActivity activity, int duration) {
        activity.duration = duration;
        return duration;
    }

    public static LinearLayout getReplayLayout(EditVideoAnswerActivity activity) {
        return activity.replayLayout;
    }

    public static void submitVideoOf(EditVideoAnswerActivity activity) {
        activity.finishVideo();
    }

    public static void startMediaPlayback(EditVideoAnswerActivity activity, SurfaceTexture texture) {
        activity.initMediaPlay(texture);
    }

    public static void togglePlayPauseOf(EditVideoAnswerActivity activity) {
        activity.switchPlayPause();
    }

    public static void refreshPlayPauseStatus(EditVideoAnswerActivity activity) {
        activity.updatePalyPauseStatus();
    }

    public static SeekBar getProgressBar(EditVideoAnswerActivity activity) {
        return activity.progressBar;
    }

    public static void triggerCurrentTimeUpdate(EditVideoAnswerActivity activity) {
        activity.updateCurrentPlayingTime();
    }

    public static MediaPlayer getMediaPlayer(EditVideoAnswerActivity activity) {
        return activity.mediaPlayer;
    }

    public static void applyVideoProgress(EditVideoAnswerActivity activity, int progress) {
        activity.updateVideoCurrentProgress(progress);
    }

    public static void showNetworkDialogOf(EditVideoAnswerActivity activity) {
        activity.showNetDialog();
    }

    /**
     * Setting the progress to the full duration makes the bar and the time label show the end,
     * even if the last poll was earlier. It then shows the replay overlay and stops polling.
     */
    public class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            refreshPlayPauseStatus(EditVideoAnswerActivity.this);
            applyVideoProgress(EditVideoAnswerActivity.this, mediaPlayer.getDuration());
            getReplayLayout(EditVideoAnswerActivity.this).setVisibility(View.VISIBLE);
            handler.removeMessages(UPDATE_PROGRESS_MSG);
        }
    }

    /**
     * For a 65000 ms video, the seek bar's max becomes 65000 and the total label shows the
     * formatted time. Playback starts before the status refresh, so isPlaying is already true and
     * the refresh shows the pause icon and schedules polling.
     */
    public class PreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            int durationInt = mediaPlayer.getDuration(); //获得要播放视频的总时长
            setDuration(EditVideoAnswerActivity.this, durationInt);
            getTotalTimeView(EditVideoAnswerActivity.this).setText(TimeFormatUtils.formatTime(durationInt));
            getMediaPlayer(EditVideoAnswerActivity.this).start();
            refreshPlayPauseStatus(EditVideoAnswerActivity.this);
            getProgressBar(EditVideoAnswerActivity.this).setMax(durationInt);
            triggerCurrentTimeUpdate(EditVideoAnswerActivity.this);
        }
    }

    public class VideoOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress changes made by code, including the polling loop's setProgress, are
            // ignored. Only user drags seek the player.
            if (!fromUser) {
                return;
            }
            getMediaPlayer(EditVideoAnswerActivity.this).seekTo(progress);
            applyVideoProgress(EditVideoAnswerActivity.this, progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * 完成视频编辑
     */
    public final void finishVideo() {
        // Playback is paused before handing off, so the video does not keep playing behind the
        // next step.
        mediaPlayer.pause();
        refreshPlayPauseStatus(this);
        // A null or empty path shows a toast and posts nothing.
        if (!TextUtils.isEmpty(videoPath)) {
            videoUploadSever(videoPath);
        } else {
            RecordToastUtils.showToast(getApplicationContext(), "视频编辑失败");
        }
    }

    /**
     * 刷新当前时间
     */
    public final void updateCurrentPlayingTime() {
        // getCurrentPosition throws IllegalStateException in invalid player states. The catch
        // skips the repost, which ends the polling loop.
        try {
            updateVideoCurrentProgress(mediaPlayer.getCurrentPosition());
            handler.sendEmptyMessageDelayed(UPDATE_PROGRESS_MSG, 500);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新按钮的状态
     */
    public final void updatePalyPauseStatus() {
        // The icon shows the available action: the pause icon while playing and the play icon
        // otherwise. Only the playing branch hides the replay overlay and keeps polling.
        if (mediaPlayer.isPlaying()) {
            getReplayLayout(EditVideoAnswerActivity.this).setVisibility(View.GONE);
            playPauseView.setImageResource(R.mipmap.icon_video_toggle_pause);
            handler.sendEmptyMessageDelayed(UPDATE_PROGRESS_MSG, 500);
        } else {
            playPauseView.setImageResource(R.mipmap.icon_video_toggle_play);
            handler.removeMessages(UPDATE_PROGRESS_MSG);
        }
    }

    /**
     * The icon set in each branch is overwritten by the refresh that follows, which reads the new
     * state. For example, while playing, the player pauses and the refresh then shows the play
     * icon.
     */
    public final void switchPlayPause() {
        if (mediaPlayer.isPlaying()) {
            playPauseView.setImageResource(R.mipmap.icon_video_toggle_pause);
            mediaPlayer.pause();
        } else {
            playPauseView.setImageResource(R.mipmap.icon_video_toggle_play);
            mediaPlayer.start();
        }
        refreshPlayPauseStatus(EditVideoAnswerActivity.this);
    }

    /**
     * The same millisecond value drives both the label text and the seek bar position, whose max
     * is the duration.
     */
    public final void updateVideoCurrentProgress(int progress) {
        currentTimeView.setText(TimeFormatUtils.formatTime(progress));
        progressBar.setProgress(progress);
    }

    /**
     * Shown when the network type is mobile data. OK submits the video, and Cancel only closes the
     * dialog.
     */
    public final void showNetDialog() {
        new AppCommonDialog.AppCommonDialogBuilder(this)
                .setTitle("当前为运营商网络，是否要继续上传?")
                .setMessage("").setCanCancelByOut(true)
                .setOnDialogClickListener(new AppCommonDialog.AppCommonDialogBuilder.OnClickDialogListener() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickOk() {
                        submitVideoOf(EditVideoAnswerActivity.this);
                    }
                })
                .build()
                .showDialog();
    }

    /**
     * No network transfer happens here. The data goes out as an EventBus event with subtitle =
     * frame path, url = the videoPath field, index = duration in ms, and count = intentType. Both
     * activities are then finished through ActivityLifecycleHelper.
     */
    public final void videoUploadSever(String videoPath) {
        ExerciseInfo exerciseInfo = new ExerciseInfo();
        exerciseInfo.setSubtitle(framePath);
        exerciseInfo.setUrl(this.videoPath);
        exerciseInfo.setIndex(duration);
        exerciseInfo.setCount(intentType);
        EventBus.getDefault().post(exerciseInfo);
        ActivityLifecycleHelper.finishActivity(EditVideoAnswerActivity.class);
        ActivityLifecycleHelper.finishActivity(RecordVideoAnswerActivity.class);
    }

    public final void showUploadFailDialog() {
        // Posting to the UI thread lets this be called from any thread. The dialog's OK button
        // runs the same submit path again.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AppCommonDialog.AppCommonDialogBuilder(EditVideoAnswerActivity.this)
                        .setTitle("上传失败请重试")
                        .setMessage("").setCanCancelByOut(true)
                        .setOnDialogClickListener(new AppCommonDialog.AppCommonDialogBuilder.OnClickDialogListener() {
                            @Override
                            public void onClickCancel() {

                            }

                            @Override
                            public void onClickOk() {
                                submitVideoOf(EditVideoAnswerActivity.this);
                            }
                        })
                        .build()
                        .showDialog();
            }
        });
    }
}
