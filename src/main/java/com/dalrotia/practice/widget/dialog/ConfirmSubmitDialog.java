package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.databinding.ExerciseDialogConfirmSubmitBinding;

/** Asks whether to hand in with questions unanswered; the box asks not to be reminded again. */
public class ConfirmSubmitDialog extends Dialog {

    public interface ConfirmSubmitListener {
        void onCancel(boolean remember);

        void onConfirm(boolean remember);
    }

    private final ExerciseDialogConfirmSubmitBinding binding;

    public ConfirmSubmitDialog(@NonNull Context context) {
        super(context, R.style.PauseMask);
        binding = ExerciseDialogConfirmSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setOnConfirmSubmitListener(ConfirmSubmitListener listener) {
        binding.cancel.setOnClickListener(v -> listener.onCancel(binding.remind.isChecked()));
        binding.ok.setOnClickListener(v -> listener.onConfirm(binding.remind.isChecked()));
    }
}
