/*
 * Binds the exercise_dialog_pizhu layout, a LinearLayout root with two TextViews. bind looks up
 * caiFenDianText and then piZhuContent. If both are present it wraps them with the root; otherwise
 * it throws a NullPointerException naming the id that failed first. Both inflate overloads inflate
 * the layout and return through bind.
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

public final class ExerciseDialogPizhuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caiFenDianText;

  /**
   * Bound from the id piZhuContent, so the field name and the id differ.
   */
  @NonNull
  public final TextView content;

  public ExerciseDialogPizhuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caiFenDianText, @NonNull TextView content) {
    this.rootView = rootView;
    this.caiFenDianText = caiFenDianText;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogPizhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogPizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_dialog_pizhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogPizhuBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.caiFenDianText;
      TextView caiFenDianText = rootView.findViewById(id);
      if (caiFenDianText == null) {
        break missingId;
      }

      id = R.id.piZhuContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new ExerciseDialogPizhuBinding((LinearLayout) rootView, caiFenDianText, content);
    }
    // If both views are absent, only caiFenDianText is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
