/*
 * A confirm dialog with two choices, again and continue, that neither outside taps nor the back
 * key can close. getInstance hands out one shared instance, created lazily with double-checked
 * locking on a volatile field, and onDestroy clears that field so the next call builds a fresh
 * dialog. Each button forwards to the ClickListener set on the instance, if any, and then
 * dismisses.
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

public class CommitDialog extends DialogFragment {
    private TextView tvAgain, tvContinue;

    private ClickListener clickListener;

    private static volatile CommitDialog dialog;

    /**
     * Set the listener on the returned object before showing it, because the buttons read
     * clickListener at click time.
     */
    public static CommitDialog getInstance() {
        if (dialog == null) {
            synchronized (CommitDialog.class) {
                if (dialog == null) {
                    dialog = new CommitDialog();
                }
            }
        }
        return dialog;
    }

    private void initListener() {
        tvAgain.setOnClickListener(view -> {
            // With no listener set, clicks only close the dialog.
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
        // requireNonNull throws if the fragment has no dialog when onCreateView runs, as when it
        // is added as a plain fragment.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Returning true consumes KEYCODE_BACK, so back cannot close the dialog.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按下android回退物理键时返回true，即拦截返回键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_continue_again, null);
        setDialogShow();
        initView(v);
        initListener();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance from being cleared when an older one is
        // destroyed.
        if (dialog == this) {
            dialog = null;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void againClick();

        void continueClick();
    }
}
