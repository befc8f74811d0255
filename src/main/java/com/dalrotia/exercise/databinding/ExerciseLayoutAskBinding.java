/*
 * Wraps the exercise_layout_ask layout, a LinearLayout root containing one required RecyclerView.
 * inflate creates the tree and delegates to bind, which resolves the list by id and throws a
 * NullPointerException naming the id if it is absent; bind also works on a tree inflated
 * elsewhere.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutAskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView askList;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the same view as root when the binding comes from bind, and the order of the
   * arguments differs from the order of the fields.
   */
  public ExerciseLayoutAskBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView askList) {
    this.root = root;
    this.askList = askList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the new root; the addView call below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_layout_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAskBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_exercise_ask;
      // findViewById searches the root and its descendants, so the list may sit at any depth below
      // the root.
      RecyclerView askList = rootView.findViewById(id);
      if (askList == null) {
        break missingId;
      }

      return new ExerciseLayoutAskBinding((LinearLayout) rootView, rootLayout, askList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
