/*
 * A two-button continue-or-again prompt that blocks outside taps and the back key; each button
 * calls the ClickListener if one is set, then dismisses. getInstance creates one volatile static
 * instance with double-checked locking. Nothing here clears that field, so after the first call
 * the same object is returned for the life of the process, and a listener set earlier stays until
 * replaced.
 */
package com.ui.libui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrotia.exercise.R;

import java.util.Objects;

public class ContinueOrAgainDialog extends DialogFragment {
    private TextView tvAgain, tvContinue;

    private ClickListener clickListener;

    private static volatile ContinueOrAgainDialog dialog;

    public static ContinueOrAgainDialog getInstance() {
        if (dialog == null) {
            synchronized (ContinueOrAgainDialog.class) {
                if (dialog == null) {
                    dialog = new ContinueOrAgainDialog();
                }
            }
        }
        return dialog;
    }

    private void initListener() {
        tvAgain.setOnClickListener(view -> {
            // With no listener set (as on a dialog the framework restored), clicks only close the dialog.
            if (clickListener != null) {
                clickListener.againClick();
            }
            dismiss();
        });
        tvContinue.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.continueClick();
            }
            dismiss();
        });
    }

    private void initView(View view) {
        tvAgain = view.findViewById(R.id.tv_again);
        tvContinue = view.findViewById(R.id.tv_continue);
    }

    //点击外部不可关闭，并拦截返回键
    private void setDialogShow() {
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Consuming KEYCODE_BACK by returning true blocks closing with back.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按下android回退物理键时返回true，即拦截返回键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setDialogShow needs getDialog() to be non-null, so the fragment must be shown as a
        // dialog; requireNonNull throws otherwise.
        View v = inflater.inflate(R.layout.dialog_continue_again, null);
        setDialogShow();
        initView(v);
        initListener();
        return v;
    }

    /**
     * Replaces any earlier listener on the shared instance; passing null makes both buttons only
     * dismiss.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void againClick();

        void continueClick();
    }
}
