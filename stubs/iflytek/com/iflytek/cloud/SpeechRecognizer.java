// Stand-in for iFlytek MSC speech (com.iflytek.cloud): no speech engine runs here, so creating a recognizer
// answers "not available" through the InitListener, and startListening returns that code without a session.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.ERROR_ENGINE_NOT_AVAILABLE));
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        return ErrorCode.ERROR_ENGINE_NOT_AVAILABLE;
    }

    public void stopListening() {
    }
}
