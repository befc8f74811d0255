/*
 * Inflates or wraps the exercise_analysis_add_note layout, holding its LinearLayout root, the
 * rl_add_note container, an AnalysisAddNoteImageLinerRecycleView and three text views. bind looks
 * the five children up in declaration order and returns a binding only when each is present.
 * Otherwise it throws, naming the first absent id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.AnalysisAddNoteImageLinerRecycleView;

public final class ExerciseAnalysisAddNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddNote;

  @NonNull
  public final AnalysisAddNoteImageLinerRecycleView showAddImages;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvNoteSingleContent;

  @NonNull
  public final TextView tvNoteTip;

  /**
   * Assigns the six views unchecked; bind is the caller that has verified each one.
   */
  public ExerciseAnalysisAddNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddNote,
      @NonNull AnalysisAddNoteImageLinerRecycleView showAddImages, @NonNull TextView tvAddNote,
      @NonNull TextView tvNoteSingleContent, @NonNull TextView tvNoteTip) {
    this.rootView = rootView;
    this.rlAddNote = rlAddNote;
    this.showAddImages = showAddImages;
    this.tvAddNote = tvAddNote;
    this.tvNoteSingleContent = tvNoteSingleContent;
    this.tvNoteTip = tvNoteTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnalysisAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnalysisAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately so the inflated root,
    // not the parent, reaches bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exercise_analysis_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnalysisAddNoteBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    // Order only decides which id is reported. With both tv_add_note and tv_note_tip absent, the
    // block breaks at tv_add_note, and that name appears in the message.
    missingId: {
      id = R.id.rl_add_note;
      RelativeLayout rlAddNote = rootView.findViewById(id);
      if (rlAddNote == null) {
        break missingId;
      }

      id = R.id.show_add_images;
      // The custom view type comes from the assignment target, so a different class under
      // show_add_images raises ClassCastException instead of the missing-view exception.
      AnalysisAddNoteImageLinerRecycleView showAddImages = rootView.findViewById(id);
      if (showAddImages == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = rootView.findViewById(id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_note_single_content;
      TextView tvNoteSingleContent = rootView.findViewById(id);
      if (tvNoteSingleContent == null) {
        break missingId;
      }

      id = R.id.tv_note_tip;
      TextView tvNoteTip = rootView.findViewById(id);
      if (tvNoteTip == null) {
        break missingId;
      }

      return new ExerciseAnalysisAddNoteBinding((LinearLayout) rootView, rlAddNote, showAddImages,
          tvAddNote, tvNoteSingleContent, tvNoteTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
