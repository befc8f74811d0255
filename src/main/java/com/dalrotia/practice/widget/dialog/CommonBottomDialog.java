package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.databinding.ContentviewCommonBottomDialogBinding;

/** A sheet at the bottom of the screen with up to four actions and a cancel line. */
public class CommonBottomDialog extends Dialog {
    private final ContentviewCommonBottomDialogBinding binding;
    public final TextView actionTextView;

    public CommonBottomDialog(Context context) {
        super(context, R.style.custom_dialog_self);
        binding = ContentviewCommonBottomDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionTextView = binding.cancel;
        actionTextView.setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setFirstLineVisible(boolean visible) {
        binding.firstText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.commonFirstLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSecondLineVisible(boolean visible) {
        binding.secondText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.commonSecondLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setThirdLineVisible(boolean visible) {
        binding.thirdText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.commonThirdLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFourthLineVisible(boolean visible) {
        binding.fourthText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFirstLineText(String text) {
        binding.firstText.setText(text);
    }

    public void setSecondLineText(String text) {
        binding.secondText.setText(text);
    }

    public void setThirdLineText(String text) {
        binding.thirdText.setText(text);
    }

    public void setFourthLineText(String text) {
        binding.fourthText.setText(text);
    }

    public void setFirstCommonClickListener(View.OnClickListener listener) {
        binding.firstText.setOnClickListener(listener);
    }

    public void setSecondCommonClickListener(View.OnClickListener listener) {
        binding.secondText.setOnClickListener(listener);
    }

    public void setThirdCommonClickListener(View.OnClickListener listener) {
        binding.thirdText.setOnClickListener(listener);
    }

    public void setFourthCommonClickListener(View.OnClickListener listener) {
        binding.fourthText.setOnClickListener(listener);
    }
}
