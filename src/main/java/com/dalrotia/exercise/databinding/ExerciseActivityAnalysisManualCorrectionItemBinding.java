/*
 * Binds the exercise_activity_analysis__manual_correction_item layout and exposes its LinearLayout
 * root twice, as rootView and as itemLayout, alongside three TextViews. inflate creates the tree
 * and passes it to bind. bind looks the three TextViews up by ID and throws a NullPointerException
 * naming the first missing one.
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

public final class ExerciseActivityAnalysisManualCorrectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by ID
   * lookup; it therefore can never be reported missing.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCorrectBuyStatus;

  @NonNull
  public final TextView tvCorrectStatusTip;

  public ExerciseActivityAnalysisManualCorrectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCorrectBuyStatus, @NonNull TextView tvCorrectStatusTip) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvBuyNum = tvBuyNum;
    this.tvCorrectBuyStatus = tvCorrectBuyStatus;
    this.tvCorrectStatusTip = tvCorrectStatusTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityAnalysisManualCorrectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityAnalysisManualCorrectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_analysis__manual_correction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityAnalysisManualCorrectionItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the item layout
    LinearLayout itemLayout = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view check.
    int id;
    // A break exits with id holding the TextView ID that was not found, for example
    // R.id.tv_correct_buy_status when only tv_buy_num exists.
    missingId: {
      id = R.id.tv_buy_num;
      TextView tvBuyNum = (TextView) rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_correct_buy_status;
      TextView tvCorrectBuyStatus = (TextView) rootView.findViewById(id);
      if (tvCorrectBuyStatus == null) {
        break missingId;
      }

      id = R.id.tv_correct_status_tip;
      TextView tvCorrectStatusTip = (TextView) rootView.findViewById(id);
      if (tvCorrectStatusTip == null) {
        break missingId;
      }

      return new ExerciseActivityAnalysisManualCorrectionItemBinding((LinearLayout) rootView,
          itemLayout, tvBuyNum, tvCorrectBuyStatus, tvCorrectStatusTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
