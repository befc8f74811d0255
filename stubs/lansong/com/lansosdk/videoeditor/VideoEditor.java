// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): the editor. No native encoder runs here: each
// operation writes its output file in LanSongFileUtil.DEFAULT_DIR as a placeholder (an MP4 file-type box and a movie
// box whose header holds the length, in ms, with no tracks; nothing is encoded): an encoded PCM lasts as its samples,
// a merge as the longer of its inputs. It reports 100 percent to the progress listener on the main thread and answers its path.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class VideoEditor {
    private static final byte[] PLACEHOLDER = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};

    protected onVideoEditorProgressListener mProgressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        mProgressListener = listener;
    }

    public String executePcmEncodeAac(String srcPcm, int sampleRate, int channels) {
        return placeholder(".m4a", new File(srcPcm).length() * 1000 / (2L * sampleRate * channels));
    }

    public String executeVideoMergeAudio(String video, String audio) {
        return placeholder(".mp4", Math.max(length(video), length(audio)));
    }

    /** The length in ms that the movie header of the MP4 file PATH holds (version 0), 0 if it holds none. */
    private static long length(String path) {
        try (RandomAccessFile in = new RandomAccessFile(path, "r")) {
            for (long at = 0, end = in.length(); at + 8 <= end; ) {
                in.seek(at);
                int size = in.readInt();
                int type = in.readInt();
                if (size < 8) break; // not boxes
                if (type == 0x6d6f6f76) { // moov: look into it
                    at += 8;
                } else if (type == 0x6d766864) { // mvhd: version and flags, creation and change times, time scale, duration
                    in.skipBytes(12);
                    long scale = in.readInt();
                    return in.readInt() * 1000L / scale;
                } else {
                    at += size;
                }
            }
        } catch (IOException ignored) {
        }
        return 0;
    }

    private String placeholder(String suffix, long millis) {
        String path = LanSongFileUtil.DEFAULT_DIR + System.nanoTime() + suffix;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
            out.write(PLACEHOLDER);
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.write(new byte[12]);
            out.writeInt(1000);
            out.writeInt((int) millis);
            out.writeInt(0x00010000); // rate 1.0
            out.writeShort(0x0100); // volume 1.0
            out.write(new byte[10 + 36 + 24]); // reserved, matrix, pre-defined
            out.writeInt(1); // next track id
        } catch (IOException e) {
            return null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mProgressListener != null) mProgressListener.onProgress(this, 100);
        });
        return path;
    }
}
