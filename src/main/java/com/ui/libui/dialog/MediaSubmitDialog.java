package com.ui.libui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the audio and video answer dialogs: the host as context and a loading dialog. While created, the dialog
 * hears the recorded files its subclass subscribes to (EventBus).
 */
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
