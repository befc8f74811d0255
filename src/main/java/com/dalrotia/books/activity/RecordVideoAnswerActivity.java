/*
 * Records a spoken video answer in one or more camera takes and merges them into a single MP4 for
 * the answer editing screen. Camera preview frames go to the current RecordUtil only while the
 * recording flag is set, and a 20 ms loop tracks elapsed time against a five-minute budget. When a
 * take stops, its video and audio paths and its duration are stored in three parallel lists.
 * finishVideo concatenates the H.264 and PCM files, converts and muxes them with MyVideoEditor,
 * and starts EditVideoAnswerActivity with the result. The cancel and finish dialogs decide whether
 * stored takes are discarded or merged.
 */
package com.dalrotia.books.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.lansosdk.videoeditor.LanSoEditor;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.VideoEditor;
import com.lansosdk.videoeditor.onVideoEditorProgressListener;
import com.ui.libui.dialog.MediaInfoDialog;
import com.zhaoss.weixinrecorded.util.CameraHelp;
import com.zhaoss.weixinrecorded.util.MyVideoEditor;
import com.zhaoss.weixinrecorded.util.RecordToastUtils;
import com.zhaoss.weixinrecorded.util.RecordUtil;
import com.zhaoss.weixinrecorded.util.RxJavaUtil;
import com.zhaoss.weixinrecorded.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class RecordVideoAnswerActivity extends EBaseActivity {

    /**
     * Request code for starting EditVideoAnswerActivity; onActivityResult resets state without
     * checking it.
     */
    public static final int REQUEST_CODE = 100;
    public static final String INTENT_TYPE  = "intent_type";
    public static final String INTENT_PATH  = "intent_path";

    private SurfaceView surfaceView;
    private TextView startButton;
    private TextView cancelButton;
    private TextView finishButton;
    private ImageView cameraModeButton;
    private ImageView closeButton;
    private TextView titleView;
    
    private CameraHelp cameraHelper = new CameraHelp();
    private SurfaceHolder surfaceHolder;
    private RecordUtil recordUtil;
    /**
     * Set by the start button and cleared by discard, complete or a failed start; the preview
     * callback reads it on the camera thread, and the loop's onFinish merges only when it is
     * already false.
     */
    private AtomicBoolean recording = new AtomicBoolean(false);
    /**
     * Milliseconds of the take in progress, summed from the 20 ms loop ticks; it is reset when the
     * recorder starts.
     */
    private long elapsedMillis;
    private long lastTimeMillis;
    /**
     * Parallel lists with one entry per stored take at the same index in all three, kept in
     * recording order.
     */
    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<Long> durations = new ArrayList<>();
    /**
     * Denominator of the merge progress percent, set by finishVideo.
     */
    private int segmentCount;
    /**
     * Count of editor steps that reported 100 percent during a merge; reset by cleanRecord.
     */
    private float progress;
    /**
     * Five minutes across all stored takes plus the current one, matching the idle title text.
     */
    public static final float MAX_DURATION_MS = 300*1000;
    public static final float SEGMENT_LIMIT_MS = 2000;
    /**
     * File paths of the take in progress, rebuilt by each startRecording.
     */
    private String videoPath;
    private String audioPath;
    /**
     * Cleared by discardRecord and finishVideo so the loop's onFinish neither stores a discarded
     * take nor stores one twice.
     */
    private boolean saveSegments = true;
    /**
     * Returned by RecordUtil.start; null until the first take starts, and the preview callback
     * checks it before forwarding frames.
     */
    private RecordUtil.OnPreviewFrameListener previewFrameListener;
    private MyVideoEditor videoEditor = new MyVideoEditor();

    @Override
    public int getLayout() {
        return R.layout.activity_record_movie_answer;
    }

    @Override
    public void initView() {
        // The LanSo SDK is set up and given a cache directory before any recording builds file
        // paths.
        LanSoEditor.initSDK(this, null);
        LanSongFileUtil.setFileDir(getCachePath(this));
        initUI();
    }

    @Override
    public void initData() {
        initMediaRecorder();
    }

    @Override
    public void initListener() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recording.set(true);

                //开始录视频
                startRecording();
                showRecordingUi();
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });


        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFinishDialog();
            }
        });


        cameraModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between camera ids 0 and 1; startRecording treats id 1 as front-facing
                // when it picks the orientation.
                if (cameraHelper.getCameraId() == 0) {
                    cameraHelper.openCamera(RecordVideoAnswerActivity.this, 1, surfaceHolder);
                } else {
                    cameraHelper.openCamera(RecordVideoAnswerActivity.this, 0, surfaceHolder);
                }
            }
        });

        // Stops and clears a take in progress before leaving; discardRecord itself does nothing
        // unless the recording flag is set.
        closeButton.setOnClickListener(view -> {
            if (recordUtil != null) {
                discardRecord();
            }
            onBackPressed();
        });
    }

    /**
     * Uses the external cache directory when external storage is mounted, otherwise the internal
     * cache directory.
     */
    private String getCachePath(Context context) {
        String storageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(storageState) ?
                context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
    }

    private void initUI() {
        surfaceView = findViewById(R.id.surface_movie_answer);
        startButton = findViewById(R.id.tv_start_movie_answer);
        cancelButton = findViewById(R.id.tv_cancel_movie_answer);
        finishButton = findViewById(R.id.tv_finish_movie_answer);
        closeButton = findViewById(R.id.iv_video_close_movie_answer);
        cameraModeButton = findViewById(R.id.iv_camera_mode_movie_answer);
        titleView = findViewById(R.id.tv_title_movie_answer);

        //设置预览16:9
        surfaceView.post(() -> {
            int height = surfaceView.getHeight();
            // 0.5625 is 9/16, so a surface 1600 px high becomes 900 px wide, a portrait 16:9
            // preview.
            int width = (int) (height * 0.5625f);
            ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            surfaceView.setLayoutParams(layoutParams);
        });
    }

    private void initMediaRecorder() {
        // Frames always arrive once the camera is open, but they reach the recorder only while
        // recording and after a listener exists.
        cameraHelper.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes, Camera camera) {
                if (recording.get() && previewFrameListener != null) {
                    previewFrameListener.onPreviewFrame(bytes);
                }
            }
        });
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                //打开相机显示画面
                RecordVideoAnswerActivity.this.surfaceHolder = surfaceHolder;
                // The first preview opens camera 1, which startRecording treats as the front
                // camera.
                cameraHelper.openCamera(RecordVideoAnswerActivity.this, 1, surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // The camera is released whenever the surface goes away; surfaceCreated reopens
                // it.
                cameraHelper.release();
            }
        });
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraHelper.callFocusMode();
            }
        });

        videoEditor.setOnProgessListener(new onVideoEditorProgressListener() {
            @Override
            public void onProgress(VideoEditor v, int percent) {
                // Only completed steps count, so the percent rises in jumps rather than smoothly.
                if (percent == 100) {
                    progress++;
                }
                // For example, with two takes segmentCount is 6, and after three completed steps
                // the title shows 50%.
                int percents = (int) ((progress / segmentCount) * 100);
                titleView.setText("视频编辑中" + percents + "%");
            }
        });
    }

    //开始录像
    private void startRecording() {
        saveSegments = true;
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Both names come from separate currentTimeMillis calls, so they can differ by a
                // millisecond.
                videoPath = LanSongFileUtil.DEFAULT_DIR + System.currentTimeMillis() + ".h264";
                audioPath = LanSongFileUtil.DEFAULT_DIR + System.currentTimeMillis() + ".pcm";
                boolean isFront = false;
                if (cameraHelper.getCameraId() == 1) {
                    isFront = true;
                }
                // Front camera takes are recorded with 270 degrees and back camera takes with 90
                // degrees.
                int orientation = isFront ? 270 : 90;
                recordUtil = new RecordUtil(videoPath, audioPath,
                        cameraHelper.getWidth(), cameraHelper.getHeight(), orientation, isFront);
                return true;
            }

            @Override
            public void onFinish(Boolean result) {
                // Frames reach the recorder only after start returns its listener, so the timer
                // starts here and not when the button is pressed.
                previewFrameListener = recordUtil.start();
                elapsedMillis = 0;
                lastTimeMillis = System.currentTimeMillis();
                runLoopPro();
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                recording.set(false);
                showIdleUi();
            }
        });
    }

    //循环计算录制时长
    private void runLoopPro() {
        //20毫秒执行一次循环
        RxJavaUtil.loop(20, new RxJavaUtil.OnRxLoopListener() {
            @Override
            public void onExecute() {
                long currentTimeMillis = System.currentTimeMillis();
                // Uses wall-clock differences between ticks rather than assuming each tick lasts
                // 20 ms.
                long timeDiff = currentTimeMillis - lastTimeMillis;
                elapsedMillis += timeDiff;
                lastTimeMillis = currentTimeMillis;
                long totalMillis = elapsedMillis;
                // The limit covers all stored takes plus this one.
                for (Long duration : durations) {
                    totalMillis += duration;
                }
                if (totalMillis <= MAX_DURATION_MS) {
                    // For example, stored takes of 120000 ms and 60000 ms elapsed in this take
                    // give 180000 ms, so the title shows "120秒".
                    titleView.setText(String.format("%.0f秒", (MAX_DURATION_MS - totalMillis) / 1000.0f));
                } else {
                    // upEvent nulls recordUtil, so takeWhile ends the loop and onFinish stores the
                    // take without merging, because the flag is still set; the finish dialog then
                    // decides between merging and discarding.
                    upEvent();
                    finishButton.callOnClick();
                }
            }

            @Override
            public Boolean takeWhile() {
                // The loop runs only while a recorder exists and reports that it is recording;
                // stopping it or nulling the field ends the loop.
                return recordUtil != null && recordUtil.isRecording();
            }

            @Override
            public void onFinish() {
                // Only a segment still flagged for saving is appended and merged. discardRecord
                // clears the flag so a discarded take is dropped, and finishVideo clears it so
                // each stop starts at most one merge. A take stopped by the time limit is only
                // appended here and merged once the finish dialog is saved.
                if (saveSegments) {
                    videoPaths.add(videoPath);
                    audioPaths.add(audioPath);
                    durations.add(elapsedMillis);
                    if (!recording.get()) {
                        finishVideo();
                    }
                }
                // Runs whether the take was stored, merged or dropped.
                showIdleUi();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    //结束录制，合并视频
    public void finishVideo() {
        // Set before the background work so a later loop onFinish cannot start a second merge.
        saveSegments = false;
        // For example, three stored takes give 7; see the progress listener.
        segmentCount = videoPaths.size() + 4;
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<String>() {
            @Override
            public String doInBackground() throws Exception {
                String videoFinalH264 = LanSongFileUtil.DEFAULT_DIR + System.currentTimeMillis() + ".h264";
                // Takes are concatenated in list order, which matches the audio order in
                // mergePcmFiles.
                Utils.mergeFile(videoPaths.toArray(new String[0]), videoFinalH264);
                String videoFinalMp4 = LanSongFileUtil.DEFAULT_DIR + System.currentTimeMillis() + ".mp4";
                videoEditor.h264ToMp4(videoFinalH264, videoFinalMp4);
                // The merged PCM is encoded to AAC with the editor, passing 44100 and 1, and the
                // H.264 stream is converted to MP4 before the two are muxed.
                String audioFinal = videoEditor.executePcmEncodeAac(mergePcmFiles(), 44100, 1);
                // The returned path is the muxed file handed to the editing screen.
                return videoEditor.executeVideoMergeAudio(videoFinalMp4, audioFinal);
            }

            @Override
            public void onFinish(String result) {
                dismissLoadingDialog();
                Intent intent = new Intent(RecordVideoAnswerActivity.this, EditVideoAnswerActivity.class);
                intent.putExtra(INTENT_PATH, result);
                // Stored takes stay in the lists until onActivityResult clears them.
                startActivityForResult(intent, REQUEST_CODE);
                showIdleUi();
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                dismissLoadingDialog();
                // The loading dialog is dismissed and the stored takes are kept.
                RecordToastUtils.showToast(getApplicationContext(), "视频编辑失败");
            }
        });
    }

    // 将多个pcm音频文件合成一个pcm音频文件
    private String mergePcmFiles() throws Exception {
        // Writes the stored PCM files end to end into a new file named from the current time and
        // returns its path; with no stored takes the file is empty.
        String targetPath = LanSongFileUtil.DEFAULT_DIR + System.currentTimeMillis() + ".pcm";
        File mergeFile = new File(targetPath);
        mergeFile.createNewFile();

        // 单个音频文件路径
        String filePath;
        FileInputStream fileInput;
        FileOutputStream fileOutput = new FileOutputStream(mergeFile);
        byte[] buffer = new byte[4096];
        // Raw PCM has no header, so plain byte concatenation in take order gives one continuous
        // track.
        for (int i = 0; i < audioPaths.size(); i++) {
            filePath = audioPaths.get(i);
            fileInput = new FileInputStream(filePath);
            int len;
            // Copies in 4096-byte chunks until read returns no more data.
            while((len = fileInput.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, len);
                fileOutput.flush();
            }
            fileInput.close();
        }
        fileOutput.close();
        return targetPath;
    }

    private void showRecordingUi() {
        startButton.setVisibility(View.GONE);
        finishButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        titleView.setText("");
        // Context.getColor(int) exists only from API 23, so older devices use a fixed red.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleView.setTextColor(getColor(R.color.exercise_e60012));
        } else {
            titleView.setTextColor(Color.RED);
        }
    }

    private void showIdleUi() {
        startButton.setVisibility(View.VISIBLE);
        finishButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        // Idle title shown after every stop, discard, merge result and return from the editor.
        titleView.setText("答题时间5分钟");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleView.setTextColor(getColor(R.color.exercise_333333));
        } else {
            titleView.setTextColor(Color.BLACK);
        }
    }

    /**
     * Forgets all stored takes and merge progress; the recorded files are left in place.
     */
    private void cleanRecord() {
        videoPaths.clear();
        audioPaths.clear();
        durations.clear();
        segmentCount = 0;
        progress = 0;
    }

    //录制中（点击取消按钮时）是否重新录制？
    private void showCancelDialog() {
        // The title is hidden while the dialog is open and both dialog buttons show it again.
        titleView.setVisibility(View.GONE);
        MediaInfoDialog lectureDownTypeDialog = MediaInfoDialog.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.audio_record_is_cancel));
        bundle.putString("subtitle", getString(R.string.audio_record_cancel_subtitle));
        bundle.putString("cancel", getString(R.string.audio_record_cancel_qx));
        bundle.putString("submit", getString(R.string.audio_record_sure));
        lectureDownTypeDialog.setArguments(bundle);
        lectureDownTypeDialog.setSubmitClickListener(new MediaInfoDialog.SubmitClickListener() {
            @Override
            public void submitClick() {
                titleView.setVisibility(View.VISIBLE);
                // Confirming the cancel dialog drops the current take and all stored takes.
                discardRecord();
            }

            @Override
            public void cancelClick() {
                titleView.setVisibility(View.VISIBLE);
            }
        });
        lectureDownTypeDialog.show(getSupportFragmentManager(), "MediaInfoDialog");
    }

    //录制中（点击完成按钮时）是否重新录制？还是保存？
    private void showFinishDialog() {
        titleView.setVisibility(View.GONE);
        MediaInfoDialog lectureDownTypeDialog = MediaInfoDialog.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.audio_record_finish));
        bundle.putString("subtitle", getString(R.string.audio_record_subtitle));
        bundle.putString("cancel", getString(R.string.audio_record_cancel));
        bundle.putString("submit", getString(R.string.audio_record_submit));
        lectureDownTypeDialog.setArguments(bundle);
        lectureDownTypeDialog.setSubmitClickListener(new MediaInfoDialog.SubmitClickListener() {
            @Override
            public void submitClick() {
                titleView.setVisibility(View.VISIBLE);
                // Saving merges the takes or stops the current one so it is stored and merged.
                completeRecord();
            }

            @Override
            public void cancelClick() {
                titleView.setVisibility(View.VISIBLE);
                // Declining in the finish dialog discards everything, including a take stopped by
                // the time limit.
                discardRecord();
            }
        });
        lectureDownTypeDialog.show(getSupportFragmentManager(), "MediaInfoDialog");
    }

    //重新录制
    private void discardRecord() {
        // Does nothing when no take is flagged as recording.
        if (recording.get()) {
            recording.set(false);
            // Cleared before stopping, so the loop's onFinish skips storing this take.
            saveSegments = false;
            cleanRecord();
            upEvent();
            showIdleUi();
        }
    }

    //录制完成，保存分段视频途中
    private void completeRecord() {
        //正在录制
        if (recording.get()) {
            // Cleared first, so a take stopped here merges from the loop's onFinish.
            recording.set(false);
            // A take already stopped by the time limit keeps its stored segment and is merged now.
            if (recordUtil == null) {
                finishVideo();
            } else {
                // The recorder is still running: earlier takes are cleared, then stopping it ends
                // the loop, whose onFinish stores this take and merges it because the recording
                // flag is now false.
                cleanRecord();
                upEvent();
            }
            showIdleUi();
        }

        // The loading dialog is always shown; it is dismissed by finishVideo's onFinish or
        // onError.
        showLoadingDialog();
    }

    /**
     * Stops the recorder and nulls the field, which also ends the timing loop through takeWhile.
     */
    private void upEvent() {
        if (recordUtil != null) {
            recordUtil.stop();
            recordUtil = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stored takes are forgotten, then the camera and any running recorder are stopped.
        cleanRecord();
        showIdleUi();
        if (cameraHelper != null) {
            cameraHelper.release();
        }
        if (recordUtil != null) {
            recordUtil.stop();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the result, the stored takes are cleared so the next answer starts from zero.
        cleanRecord();
        showIdleUi();
    }
}
