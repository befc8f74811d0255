// Stand-in for iFlytek MSC speech (com.iflytek.cloud): no speech engine runs here; creating a recognizer succeeds,
// and a listening session, once started, ends at once with "not available" through the RecognizerListener.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        handler.post(() -> listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_AVAILABLE, "语音引擎不可用")));
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
    }

    /** Ends the session without a result: its pending answer is dropped. */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
