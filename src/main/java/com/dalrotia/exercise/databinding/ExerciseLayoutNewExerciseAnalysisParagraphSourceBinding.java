/*
 * Inflates the paragraph-source layout, resolves four required descendant views by id and stores
 * them with the root in public final fields. Every inflate path ends in bind, which returns a
 * fully populated binding or throws NullPointerException naming the first id it could not find.
 * The root LinearLayout is kept both as rootView and as container.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * 段落来源
 */
public final class ExerciseLayoutNewExerciseAnalysisParagraphSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, never a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView paragraphSourceExpandArrow;

  @NonNull
  public final RelativeLayout paragraphSourceTitleRl;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvSource and tvTitle are both TextViews and sit second and fifth in this signature; because
   * arguments are positional, swapping them in a call would compile and bind each field to the
   * other's view.
   */
  public ExerciseLayoutNewExerciseAnalysisParagraphSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSource, @NonNull ImageView paragraphSourceExpandArrow,
      @NonNull LinearLayout container, @NonNull TextView tvTitle,
      @NonNull RelativeLayout paragraphSourceTitleRl) {
    this.rootView = rootView;
    this.container = container;
    this.paragraphSourceExpandArrow = paragraphSourceExpandArrow;
    this.paragraphSourceTitleRl = paragraphSourceTitleRl;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisParagraphSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisParagraphSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so the inflater returns the layout root for bind;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_paragraph_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisParagraphSourceBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both paragraph_source and
      // paragraph_source_title missing, the block is left at the first and the message names
      // paragraph_source.
      id = R.id.paragraph_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.paragraph_source_expand_arrow;
      ImageView paragraphSourceExpandArrow = rootView.findViewById(id);
      if (paragraphSourceExpandArrow == null) {
        break missingId;
      }

      // The cast runs only after the first two lookups succeed; a root of another type fails here
      // with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.paragraph_source_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.paragraph_source_title_rl;
      RelativeLayout paragraphSourceTitleRl = rootView.findViewById(id);
      if (paragraphSourceTitleRl == null) {
        break missingId;
      }

      return new ExerciseLayoutNewExerciseAnalysisParagraphSourceBinding(container,
          tvSource, paragraphSourceExpandArrow, container, tvTitle, paragraphSourceTitleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
