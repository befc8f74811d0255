/*
 * Binds the exercise_activity_analysis_edit_note layout to a LinearLayout root and five typed
 * children: an ECommonTitleBar, an EditText, a TextView, a nested LinearLayout and a RecyclerView.
 * The inflate methods inflate the layout and then call bind, which can also take an already
 * inflated tree. bind searches the five IDs in order and builds the binding only if every one is
 * found. The first failure throws a NullPointerException whose message is that view's resource
 * name.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public final class ExerciseActivityAnalysisEditNoteBinding implements ViewBinding {
  /**
   * Same reference as bind's argument after the LinearLayout cast; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ECommonTitleBar commonTitle;

  @NonNull
  public final EditText etNoteContent;

  @NonNull
  public final TextView inputNumber;

  @NonNull
  public final LinearLayout llCharCountLimitErrorCorrection;

  @NonNull
  public final RecyclerView recyclerViewAddNotePictures;

  public ExerciseActivityAnalysisEditNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ECommonTitleBar commonTitle, @NonNull EditText etNoteContent,
      @NonNull TextView inputNumber, @NonNull LinearLayout llCharCountLimitErrorCorrection,
      @NonNull RecyclerView recyclerViewAddNotePictures) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etNoteContent = etNoteContent;
    this.inputNumber = inputNumber;
    this.llCharCountLimitErrorCorrection = llCharCountLimitErrorCorrection;
    this.recyclerViewAddNotePictures = recyclerViewAddNotePictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityAnalysisEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityAnalysisEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never adds the root and parent only shapes its layout
    // params. The addView below attaches it when requested.
    View root = inflater.inflate(R.layout.exercise_activity_analysis_edit_note, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityAnalysisEditNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out leaves id pointing at the
    // failed one. For example, a layout lacking input_number gets past common_title and
    // et_note_content and then reports R.id.input_number.
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar commonTitle = (ECommonTitleBar) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.et_note_content;
      // findViewById also searches nested children. A view under this ID that is not an EditText
      // throws ClassCastException here.
      EditText etNoteContent = (EditText) rootView.findViewById(id);
      if (etNoteContent == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextView inputNumber = (TextView) rootView.findViewById(id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.ll_char_count_limit_error_correction;
      LinearLayout llCharCountLimitErrorCorrection = (LinearLayout) rootView.findViewById(id);
      if (llCharCountLimitErrorCorrection == null) {
        break missingId;
      }

      id = R.id.recycler_view_add_note_pictures;
      RecyclerView recyclerViewAddNotePictures = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAddNotePictures == null) {
        break missingId;
      }

      return new ExerciseActivityAnalysisEditNoteBinding((LinearLayout) rootView, commonTitle,
          etNoteContent, inputNumber, llCharCountLimitErrorCorrection, recyclerViewAddNotePictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
