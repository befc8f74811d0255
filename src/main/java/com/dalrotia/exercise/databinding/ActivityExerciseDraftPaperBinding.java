/*
 * Gives typed access to the activity_exercise_draft_paper layout, whose only required child is the
 * DraftPaperView with id draft_paper. inflate builds the tree and passes it to bind, which returns
 * a binding holding the root LinearLayout and that view, or throws a NullPointerException naming
 * draft_paper's resource if it is absent.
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
import com.ui.libui.draftpaper.DraftPaperView;

public final class ActivityExerciseDraftPaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DraftPaperView draftPaper;

  public ActivityExerciseDraftPaperBinding(@NonNull LinearLayout rootView,
      @NonNull DraftPaperView draftPaper) {
    this.rootView = rootView;
    this.draftPaper = draftPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDraftPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDraftPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and addView attaches by hand, so a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_draft_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDraftPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draft_paper;
      DraftPaperView draftPaper = rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityExerciseDraftPaperBinding((LinearLayout) rootView, draftPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
