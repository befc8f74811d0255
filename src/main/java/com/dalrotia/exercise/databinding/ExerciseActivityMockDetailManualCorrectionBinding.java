/*
 * Binds the mock detail manual correction layout, whose LinearLayout root also serves as the
 * container view. Bind first casts the root, then requires three text views and returns a holder,
 * or throws naming the first missing ID.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseActivityMockDetailManualCorrectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind sets both from the one root view.
     */
    @NonNull
    public final LinearLayout containerView;

    @NonNull
    public final TextView buyNumText;

    @NonNull
    public final TextView correctBuyStatus;

    @NonNull
    public final TextView correctStatusTip;

    /**
     * No checks are made here. rootView and containerView can differ only when the holder is
     * constructed directly; bind always passes the same view for both.
     */
    public ExerciseActivityMockDetailManualCorrectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerView, @NonNull TextView buyNumText,
            @NonNull TextView correctBuyStatus, @NonNull TextView correctStatusTip) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.buyNumText = buyNumText;
        this.correctBuyStatus = correctBuyStatus;
        this.correctStatusTip = correctStatusTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseActivityMockDetailManualCorrectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseActivityMockDetailManualCorrectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exercise_activity_mock_detail_manual_correction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseActivityMockDetailManualCorrectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws a
            // ClassCastException at once, even if text views are also missing. The container needs
            // no ID because it is the root itself.
            LinearLayout containerView = (LinearLayout) rootView;

            // id is set before each search so that a break leaves the failing ID. The order is
            // tv_buy_num, tv_correct_buy_status, tv_correct_status_tip, and the first absent one
            // is reported.
            id = R.id.tv_buy_num;
            TextView buyNumText = rootView.findViewById(id);
            if (buyNumText == null) {
                break missingId;
            }

            id = R.id.tv_correct_buy_status;
            TextView correctBuyStatus = rootView.findViewById(id);
            if (correctBuyStatus == null) {
                break missingId;
            }

            id = R.id.tv_correct_status_tip;
            TextView correctStatusTip = rootView.findViewById(id);
            if (correctStatusTip == null) {
                break missingId;
            }

            return new ExerciseActivityMockDetailManualCorrectionBinding((LinearLayout) rootView,
                    containerView, buyNumText, correctBuyStatus, correctStatusTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
