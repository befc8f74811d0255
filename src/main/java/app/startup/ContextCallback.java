package app.startup;

import android.content.Context;

/**
 * 接收 Context 的回调接口
 */
public interface ContextCallback {
    /**
     * Receives the Context once it is available; implementations get no other input.
     */
    void onReady(Context context);
}
