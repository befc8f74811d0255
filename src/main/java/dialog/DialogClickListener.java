/*
 * Callback for a dialog's two buttons, one method per side.
 */
package dialog;

public interface DialogClickListener {

    /**
     * 左边点击事件
     */
    void leftClick();
    /**
     * 右边点击事件
     */
    void rightClick();
}
