/*
 * Gets keyboard show and hide changes and new heights, and reports its own height.
 */
package app.ui.keyboard;

public interface KeyboardHeightListener {
    int getHeight();

    void onKeyboardShowing(boolean showing);

    void refreshHeight(int height);
}
