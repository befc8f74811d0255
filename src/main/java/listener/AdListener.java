package listener;

import android.util.SparseArray;
import android.view.View;

/** Result of a feed (native express) ad request: the rendered views by position, a click, a dislike, or a failure. */
public interface AdListener {
    void onFail(String msg);

    void onClick(View view);

    void onDislike(int position, String value, boolean enforce);

    void onRendered(SparseArray<View> views);
}
