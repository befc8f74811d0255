// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.RecordUtil. Records the raw preview frames to the video file and,
// at the stop, the silence of the recorded span (on the platform clock) to the audio file as 16-bit PCM, 44100 Hz, one channel, the form the app encodes
// (the encoder and microphone hosts are not rebuilt); start() returns the frame sink.
package com.zhaoss.weixinrecorded.util;

import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

public class RecordUtil {
    public interface OnPreviewFrameListener {
        void onPreviewFrame(byte[] data);
    }

    private final String videoPath;
    private final String audioPath;
    private FileOutputStream videoOut;
    private boolean recording;
    private long started;

    public RecordUtil(String videoPath, String audioPath, int videoWidth, int videoHeight, int rotation, boolean isFrontCamera) {
        this.videoPath = videoPath;
        this.audioPath = audioPath;
    }

    public OnPreviewFrameListener start() {
        try {
            videoOut = new FileOutputStream(videoPath);
            new FileOutputStream(audioPath).close();
            recording = true;
            started = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            recording = false;
        }
        return data -> {
            if (!recording) return;
            try {
                videoOut.write(data);
            } catch (IOException e) {
                stop();
            }
        };
    }

    public boolean isRecording() {
        return recording;
    }

    public void stop() {
        if (recording) {
            try (FileOutputStream audio = new FileOutputStream(audioPath)) {
                audio.write(new byte[(int) ((SystemClock.elapsedRealtime() - started) * 44100 / 1000) * 2]);
            } catch (IOException ignored) {
            }
        }
        recording = false;
        if (videoOut != null) {
            try {
                videoOut.close();
            } catch (IOException ignored) {
            }
            videoOut = null;
        }
    }
}
