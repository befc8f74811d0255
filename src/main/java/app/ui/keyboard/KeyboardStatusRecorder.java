/*
 * Records the keyboard state for the given window.
 */
package app.ui.keyboard;

import android.view.Window;

public interface KeyboardStatusRecorder {
    void recordKeyboardStatus(Window window);
}
