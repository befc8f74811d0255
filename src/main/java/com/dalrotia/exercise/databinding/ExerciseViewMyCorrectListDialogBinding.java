/*
 * Inflates the correction list dialog layout and keeps references to a tip text, a
 * MyCorrectRecyclerView list and a submit text, all inside a LinearLayout root. inflate builds the
 * views, and bind resolves the three children by id and passes them to the constructor. getRoot
 * returns the root.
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
import com.dalrotia.practice.widget.MyCorrectRecyclerView;

public final class ExerciseViewMyCorrectListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCorrectTip;

  /**
   * The declared type is MyCorrectRecyclerView, so the view with id rv_correct_list must be that
   * class, not a plain RecyclerView.
   */
  @NonNull
  public final MyCorrectRecyclerView rvCorrectList;

  @NonNull
  public final TextView tvSubmitManualCorrect;

  public ExerciseViewMyCorrectListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCorrectTip, @NonNull MyCorrectRecyclerView rvCorrectList,
      @NonNull TextView tvSubmitManualCorrect) {
    this.rootView = rootView;
    this.tvCorrectTip = tvCorrectTip;
    this.rvCorrectList = rvCorrectList;
    this.tvSubmitManualCorrect = tvSubmitManualCorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseViewMyCorrectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseViewMyCorrectListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; the explicit addView below is the only
    // place the view gets attached.
    View root = inflater.inflate(R.layout.exercise_view_my_correct_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseViewMyCorrectListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCorrectTip reads the id correct_tip, and tvSubmitManualCorrect reads
      // submit_manual_correct. The tv prefix exists only on the field names.
      id = R.id.correct_tip;
      TextView tvCorrectTip = (TextView) rootView.findViewById(id);
      if (tvCorrectTip == null) {
        break missingId;
      }

      id = R.id.rv_correct_list;
      MyCorrectRecyclerView rvCorrectList = (MyCorrectRecyclerView) rootView.findViewById(id);
      if (rvCorrectList == null) {
        break missingId;
      }

      id = R.id.submit_manual_correct;
      TextView tvSubmitManualCorrect = (TextView) rootView.findViewById(id);
      if (tvSubmitManualCorrect == null) {
        break missingId;
      }

      return new ExerciseViewMyCorrectListDialogBinding((LinearLayout) rootView, tvCorrectTip,
          rvCorrectList, tvSubmitManualCorrect);
    }
    // The resource name in the message identifies which of the three ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
