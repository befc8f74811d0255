/*
 * Modal tip dialog with a title, a message and one acknowledge button. onCreateView removes the
 * window title, makes the background transparent, inflates the layout, reads the arguments, binds
 * the views, fills the text and wires the button, in that order because the later steps use the
 * earlier ones. onStart dims what lies behind the dialog, and the button calls the optional
 * listener and then dismisses.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrotia.tikulib.R;

/**
 * 学习中，提示错误弹窗
 */

public class PackageErrorTipDialogFragment extends DialogFragment {

    private TextView tvErrorTipTitle;
    private TextView tvErrorMessage;
    private TextView tvErrorIKnow;
    private String errorMessage;//提示内容
    private String errorTitle;//提示标题
    private OnIKnowListener onIKnowListener;

    private void findView(View view) {
        tvErrorTipTitle = view.findViewById(R.id.tv_error_tip_title);
        tvErrorMessage = view.findViewById(R.id.tv_error_message);
        tvErrorIKnow = view.findViewById(R.id.tv_error_i_know);
    }

    private void init() {
        // Without arguments both strings stay null, and initData then leaves the layout's own text
        // in place.
        if (null != getArguments()) {
            errorMessage = getArguments().getString("message");
            errorTitle = getArguments().getString("title");
        }
    }

    private void initData() {
        if (!TextUtils.isEmpty(errorMessage)) {
            tvErrorMessage.setText(errorMessage);
        }
        if (!TextUtils.isEmpty(errorTitle)) {
            tvErrorTipTitle.setText(errorTitle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to come before the dialog's content is set, so it runs here rather
        // than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater tempInflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
        View view = tempInflater.inflate(R.layout.nwn_learn_dialog_fragment_package_error_tip, null, false);
        init();
        findView(view);
        initData();
        setListener();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims what is behind the dialog to 40 percent; reapplied each time the dialog starts.
        layoutParams.dimAmount = 0.4f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setListener() {
        tvErrorIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onIKnowListener) {
                    onIKnowListener.onKnow();
                }
                dismiss();
            }
        });
    }

    /**
     * The listener lives only in this field, not in the arguments, so a dialog recreated by the
     * system has none and the button just dismisses.
     */
    public void setOnIKnowListener(OnIKnowListener onIKnowListener) {
        this.onIKnowListener = onIKnowListener;
    }

    public interface OnIKnowListener {
        void onKnow();
    }
}
