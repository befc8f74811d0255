package listener;

import android.view.View;

/** Result of a banner ad request: the rendered view, a click, a dislike, or a failure. */
public interface BannerAdCallback {
    void onFail(String msg);

    void onClick(View view);

    void onRender(View view);

    void onDislike(int position, String value, boolean enforce);
}
