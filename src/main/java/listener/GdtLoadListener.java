package listener;

import android.view.View;

/** Result of a GDT native express ad request: the rendered view, a click, its close, or a failure. */
public interface GdtLoadListener {
    void onAdClicked(View view);

    void onADClosed();

    void onAdFailed(String msg);

    void onRenderSuccess(View view);
}
