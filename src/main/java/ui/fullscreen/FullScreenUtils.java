package ui.fullscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

public class FullScreenUtils  {
    private static final String TAG = "FullScreenUtils";

    @TargetApi(11)
    public static void toggleHideyBar(Activity activity) {

        // The UI options currently enabled are represented by a bitfield.
        // getSystemUiVisibility() gives us that bitfield.
        int uiOptions = activity.getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;

        // Navigation bar hiding, status bar hiding and sticky immersive mode
        // are toggled together.
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }
}
