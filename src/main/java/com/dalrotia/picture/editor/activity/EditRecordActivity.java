/*
 * Drives a screen that starts and stops a background audio recording with a single button, shows
 * the elapsed time in a chronometer, and animates a status label that cycles through one, two and
 * three dots. The startEnabled flag decides whether the next button press starts or stops.
 * updateRecording starts or stops RecordingService and keeps the screen on only while recording.
 * Stopping, whether from the button, the back icon or the five-minute limit in the tick listener,
 * always resets the views and finishes the activity.
 */
package com.dalrotia.picture.editor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.picture.editor.service.RecordingService;
import com.dalrotia.picture_editor.R;

import java.io.File;

public class EditRecordActivity extends BaseEditorActivity {
    public static final String TAG = "EditRecordActivity";
    public Chronometer chronometer;
    public RelativeLayout recordButton;
    public ImageView micImage;
    public ImageView backImage;
    public TextView statusText;

    /**
     * Dot counter for the status label, cycling 1, 2, 0: starting sets one dot and moves it to 1,
     * so ticks then show two, three and one dots.
     */
    public int tickState = 0;
    public long baseTime = 0;

    /**
     * True means the next record press starts a recording; false means one is running.
     */
    public boolean startEnabled = true;

    @Override
    public int getLayout() {
        return R.layout.activity_record_page;
    }

    @Override
    public void initData() {

    }

    public final void onRecordingStateChanged(boolean isRecording) {

    }

    @Override
    public void initListener() {
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the value before the toggle, so the first press starts (true) and the
                // second stops (false).
                updateRecording(startEnabled);
                startEnabled = !startEnabled;
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While recording, back stops the service, and updateRecording(false) then
                // finishes the activity.
                if (!startEnabled) {
                    startEnabled = true;
                    updateRecording(false);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        chronometer = findViewById(R.id.view_chronometer);
        recordButton = findViewById(R.id.rl_btn_Record);
        micImage = findViewById(R.id.iv_mic_btn);
        backImage = findViewById(R.id.iv_record_back);
        statusText = findViewById(R.id.recording_status_text);
    }

    public final void updateRecording(boolean recording) {
        Intent intent = new Intent(activity, RecordingService.class);
        if (recording) {
            micImage.setImageResource(R.mipmap.ic_media_stop);
            // The service writes into this folder, so it must exist before the service starts;
            // mkdir creates only the last level.
            File folder = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");
            if (!folder.exists()) {
                folder.mkdir();
            }
            // Resetting the base makes the elapsed time count from this press.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

                @SuppressLint("SetTextI18n")
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    if (tickState == 0) {
                        statusText.setText(getString(R.string.editor_recording) + ".");
                    } else if (tickState == 1) {
                        statusText.setText(getString(R.string.editor_recording) + "..");
                    } else if (tickState == 2) {
                        statusText.setText(getString(R.string.editor_recording) + "...");
                        tickState = -1;
                    }
                    tickState++;
                    // Elapsed milliseconds since the base; the limit is 1000 * 60 * 5 = 300000 ms.
                    long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                    // stop recording after five minutes
                    if (time > 1000 * 60 * 5) {
                        updateRecording(false);
                    }
                }
            });
            // The service begins recording in its onStartCommand.
            activity.startService(intent);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            statusText.setText(getString(R.string.editor_recording) + ".");
            tickState++;
        } else {
            micImage.setImageResource(R.mipmap.ic_mic_white);
            chronometer.stop();
            // Resetting the base makes the chronometer show zero again after stopping.
            chronometer.setBase(SystemClock.elapsedRealtime());
            baseTime = 0;
            statusText.setText(getString(R.string.editor_click_record));
            // Stopping the service runs its onDestroy, which stops the recorder and posts the
            // finished event.
            activity.stopService(intent);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            finish();
        }
    }
}
