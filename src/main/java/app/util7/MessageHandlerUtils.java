package app.util7;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MessageHandlerUtils {
    public interface MessageListener {
        void handlerMessage(Message msg);
    }

    /** A main-thread handler that holds its listener weakly, so a pending message keeps no screen alive. */
    public static class ListenerHandler extends Handler {
        private final WeakReference<MessageListener> mListener;

        public ListenerHandler() {
            this(null);
        }

        public ListenerHandler(MessageListener listener) {
            super(Looper.getMainLooper());
            mListener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            MessageListener listener = mListener.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }
}
