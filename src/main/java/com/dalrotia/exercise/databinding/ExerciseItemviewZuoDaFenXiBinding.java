/*
 * Wraps a layout whose root is a LinearLayout and which contains one ExerciseAnalysisByVideoView,
 * keeping both as final fields. Both inflate overloads end in bind, and bind can also be called on
 * a view that is already inflated.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;

public final class ExerciseItemviewZuoDaFenXiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExerciseAnalysisByVideoView analysisByVideo;

  public ExerciseItemviewZuoDaFenXiBinding(@NonNull LinearLayout root,
      @NonNull ExerciseAnalysisByVideoView analysisByVideo) {
    this.root = root;
    this.analysisByVideo = analysisByVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseItemviewZuoDaFenXiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewZuoDaFenXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent only lends its layout parameters here, and attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewZuoDaFenXiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.exercise_layout_analysis_by_video;
      ExerciseAnalysisByVideoView analysisByVideo = (ExerciseAnalysisByVideoView) rootView.findViewById(id);
      if (analysisByVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, not the
      // missing-view exception.
      return new ExerciseItemviewZuoDaFenXiBinding((LinearLayout) rootView, analysisByVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
