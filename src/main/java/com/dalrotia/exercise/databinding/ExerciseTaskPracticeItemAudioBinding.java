/*
 * Inflates the audio item layout and holds typed references to its play icon, seek bar and two
 * duration labels under a LinearLayout root. Both inflate overloads end in bind, which finds each
 * child by id and passes them to the constructor. getRoot returns the top-level view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseTaskPracticeItemAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDurationCurrent;

  @NonNull
  public final TextView tvDurationTotal;

  public ExerciseTaskPracticeItemAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlay, @NonNull SeekBar seekBar, @NonNull TextView tvDurationCurrent,
      @NonNull TextView tvDurationTotal) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvDurationCurrent = tvDurationCurrent;
    this.tvDurationTotal = tvDurationTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseTaskPracticeItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTaskPracticeItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching is done separately below so
    // that bind receives the inflated root; if the inflater attached the view itself, it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.exercise_task_practice_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTaskPracticeItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. The checks run in order: iv_play, seekbar, tv_duration_current, tv_duration_total.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration_current;
      TextView tvDurationCurrent = (TextView) rootView.findViewById(id);
      if (tvDurationCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration_total;
      TextView tvDurationTotal = (TextView) rootView.findViewById(id);
      if (tvDurationTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ExerciseTaskPracticeItemAudioBinding((LinearLayout) rootView, ivPlay, seekBar,
          tvDurationCurrent, tvDurationTotal);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
