package listener;

import android.view.View;

/** Result of a splash ad request: the view to show, its close and click, or a failure. */
public interface AdLoadFailListener {
    void onShow(View view);

    void onClose();

    void onClick();

    void onFail(String msg);
}
