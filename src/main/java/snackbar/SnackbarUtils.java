package snackbar;

import android.app.Activity;

import com.dalrotia.tikulib.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbars at the foot of a screen.
 */
public class SnackbarUtils {

    /** The download-started snackbar on the activity's content; duration is a Snackbar.LENGTH_* value. */
    public static Snackbar make(Activity activity, int duration) {
        return Snackbar.make(activity.findViewById(android.R.id.content), R.string.downloading, duration);
    }
}
