package app.toast;

import android.content.Context;
import android.widget.Toast;

/** Short toast of a text. */
public class AppToast {
    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
