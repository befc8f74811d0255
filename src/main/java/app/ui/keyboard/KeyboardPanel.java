/*
 * A panel shown or hidden along with the soft keyboard, with queries for both states.
 */
package app.ui.keyboard;

public interface KeyboardPanel {
    void handleHide();

    void handleShow();

    boolean isKeyboardShowing();

    boolean isVisible();

    void setIgnoreRecommendHeight(boolean ignore);
}
