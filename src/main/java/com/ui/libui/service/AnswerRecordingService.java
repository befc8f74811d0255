package com.ui.libui.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import record.RecordResultEvent;

/**
 * Records an audio answer from the microphone into /SoundRecorder while it runs; when stopped it
 * posts a RecordResultEvent with the file.
 */
public class AnswerRecordingService extends Service {
    private MediaRecorder recorder;
    private String fileName;
    private String filePath;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (recorder == null) {
            startRecording();
        }
        return START_NOT_STICKY;
    }

    private void startRecording() {
        fileName = "answer_" + System.currentTimeMillis() + ".amr";
        filePath = new File(Environment.getExternalStorageDirectory(), "SoundRecorder/" + fileName).getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            EventBus.getDefault().post(new RecordResultEvent(filePath, fileName));
        }
        super.onDestroy();
    }
}
