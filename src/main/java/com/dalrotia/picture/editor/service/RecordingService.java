/*
 * Records microphone audio as mono AMR narrowband into a file under /SoundRecorder on external
 * storage, as a started service that refuses binding. onStartCommand starts the recording, and
 * onDestroy stops it when a recorder is still live. stopRecording measures the duration and posts
 * a RecordingEvent with code 2, carrying the duration, file name and path, on the default
 * EventBus. A non-null recorder field marks an active recording, so a failed start leaves
 * onDestroy with nothing to stop.
 */
package com.dalrotia.picture.editor.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;

import com.dalrotia.picture.entity.EditRecordConfig;
import com.dalrotia.picture_editor.R;

import event.RecordingEvent;

import java.io.File;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RecordingService extends Service {

    public String fileName = null;
    public String filePath = null;
    public MediaRecorder recorder = null;
    /**
     * Recording length in milliseconds from wall-clock time; it stays at its previous value if
     * stop throws.
     */
    public long durationMs = 0;
    public long startTimeMs = 0;
    public TimerTask timerTask = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startRecording();
        // START_STICKY lets the system recreate the service after killing it, which calls
        // onStartCommand again and starts a new recording.
        return Service.START_STICKY;
    }

    /**
     * Generate the file name for the voice record.
     * The format is: "<editor_record>_TIME.amr" under /SoundRecorder.
     */
    public void generateFileName() {
        // Milliseconds since boot, so a name looks like "<editor_record>_123456.amr".
        long time = SystemClock.elapsedRealtime();
        File file;
        do {
            fileName = getString(R.string.editor_record) + "_" + time + ".amr";

            filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            filePath += "/SoundRecorder/" + fileName;

            file = new File(filePath);
        } while (file.exists() && !file.isDirectory());
    }

    /**
     * Start voice recording.
     */
    public void startRecording() {
        generateFileName();
        try {
            // MediaRecorder needs this order: source, then output format, then file and encoder,
            // then prepare before start; otherwise it throws IllegalStateException.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.prepare();
            recorder.start();

            startTimeMs = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            // Without a recording there is nothing to stop, so onDestroy posts no finished event.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * Stop the recording and post the recorded file's info.
     */
    public void stopRecording() {
        // MediaRecorder.stop throws if no valid audio was captured; the exception is swallowed and
        // the event is posted anyway.
        try {
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);

            recorder.stop();

            durationMs = System.currentTimeMillis() - startTimeMs;

            recorder.release();
        } catch (Exception e) {
        }
        // Duration is passed as a string of milliseconds.
        EditRecordConfig editRecordConfig = new EditRecordConfig(String.valueOf(durationMs), fileName, filePath);
        // 录音结束
        RecordingEvent editRecordEvent = new RecordingEvent(2, editRecordConfig);
        EventBus.getDefault().post(editRecordEvent);

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Clearing the recorder marks the recording as ended, so onDestroy does not stop it twice.
        recorder = null;
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }

}
