/*
 * Binds the proposal title bar layout, giving typed references to its RelativeLayout root, three
 * image views and a title text view. The inflate overloads build the layout and pass the root to
 * bind. bind looks up the four children in order and returns a binding only if each one is found.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutProposalTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final TextView title;

  /**
   * Stores the references unchecked; the lookups in bind are what guarantee none of them is null.
   */
  public ExerciseLayoutProposalTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView draftPaper, @NonNull ImageView fontSize,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.draftPaper = draftPaper;
    this.fontSize = fontSize;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutProposalTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutProposalTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exercise_layout_proposal_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds back, draft_paper, font_size and title. A view of the
   * wrong class under one of those ids throws ClassCastException.
   */
  @NonNull
  public static ExerciseLayoutProposalTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.draft_paper;
      ImageView draftPaper = (ImageView) rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = (ImageView) rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the view is not a RelativeLayout.
      return new ExerciseLayoutProposalTitlebarBinding((RelativeLayout) rootView, back, draftPaper,
          fontSize, title);
    }
    // For example, if font_size is the only child absent, the break leaves id at R.id.font_size,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
