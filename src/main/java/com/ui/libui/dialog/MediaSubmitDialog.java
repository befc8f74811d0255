package com.ui.libui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;

/** Base of the audio and video answer dialogs: the host as context and a loading dialog. */
public class MediaSubmitDialog extends DialogFragment
{
    public Context context;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    public void showLoadingDialog()
    {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.startAnimation();
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog()
    {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }
}
