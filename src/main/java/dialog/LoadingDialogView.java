package dialog;

import androidx.annotation.Nullable;

/**
 * 显示加载对话框的视图
 */

public interface LoadingDialogView {
    /**
     * 显示加载对话框
     *
     * @param msg 要显示的信息
     */
    void showLoadingDialog(@Nullable String msg);

    /**
     * 销毁加载对话框
     */
    void dismissLoadingDialog();

}
