/*
 * Binds the exercise_dialog_shenlun_answer_card layout: a LinearLayout root with a close
 * ImageView, a RecyclerView and two TextViews. It has the same four child fields as the answer
 * card binding, without the two count views. It looks them up by the plain ids close,
 * recyclerView, submit_paper and title, not the _for_mock ones. inflate turns the layout into
 * views, and bind checks each id in that order, throwing a NullPointerException with the first
 * missing id's resource name.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseDialogShenlunAnswerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitPaper;

  @NonNull
  public final TextView title;

  public ExerciseDialogShenlunAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView, @NonNull TextView submitPaper,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.submitPaper = submitPaper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogShenlunAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogShenlunAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params. The addView
    // below is skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_dialog_shenlun_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogShenlunAnswerCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_paper;
      TextView submitPaper = rootView.findViewById(id);
      if (submitPaper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The binding keeps rootView itself as its root, so getRoot returns the very view that was
      // passed to bind.
      return new ExerciseDialogShenlunAnswerCardBinding((LinearLayout) rootView, close, recyclerView,
          submitPaper, title);
    }
    // If id is not known to rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
