/*
 * Gives typed access to the exercise_activity_evaluate_rank layout: a LinearLayout root, three
 * LinearLayout containers, a TextView, an EViewErrorView, and two included views, each wrapped in
 * an ExerciseItemviewEvaluateRankBinding. The inflate methods create the tree and pass the root to
 * bind. bind looks up each id in declaration order and throws on the first one that is absent.
 * first and self share one binding type but are bound from separate views, so they are two
 * separate instances.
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
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityEvaluateRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView devideLine;

  /**
   * Filled from the id empty, not empty_view as in the other bindings of this package that hold an
   * EViewErrorView.
   */
  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final ExerciseItemviewEvaluateRankBinding first;

  @NonNull
  public final LinearLayout greatContainer;

  @NonNull
  public final LinearLayout lessContainer;

  @NonNull
  public final ExerciseItemviewEvaluateRankBinding self;

  public ExerciseActivityEvaluateRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView devideLine,
      @NonNull EViewErrorView emptyView, @NonNull ExerciseItemviewEvaluateRankBinding first,
      @NonNull LinearLayout greatContainer, @NonNull LinearLayout lessContainer,
      @NonNull ExerciseItemviewEvaluateRankBinding self) {
    this.rootView = rootView;
    this.content = content;
    this.devideLine = devideLine;
    this.emptyView = emptyView;
    this.first = first;
    this.greatContainer = greatContainer;
    this.lessContainer = lessContainer;
    this.self = self;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityEvaluateRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityEvaluateRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled only by the addView branch; passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.exercise_activity_evaluate_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityEvaluateRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.devide_line;
      TextView devideLine = rootView.findViewById(id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.empty;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first;
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // The nested binding is built as soon as first is found, before great_container and the rest
      // are checked; if a later lookup fails, this binding is dropped along with the exception.
      ExerciseItemviewEvaluateRankBinding binding_first = ExerciseItemviewEvaluateRankBinding.bind(first);

      id = R.id.great_container;
      LinearLayout greatContainer = rootView.findViewById(id);
      if (greatContainer == null) {
        break missingId;
      }

      id = R.id.less_container;
      LinearLayout lessContainer = rootView.findViewById(id);
      if (lessContainer == null) {
        break missingId;
      }

      id = R.id.self;
      View self = rootView.findViewById(id);
      if (self == null) {
        break missingId;
      }
      // self is bound the same way from its own included view, giving a second, independent
      // ExerciseItemviewEvaluateRankBinding.
      ExerciseItemviewEvaluateRankBinding binding_self = ExerciseItemviewEvaluateRankBinding.bind(self);

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after every
      // lookup and both nested binds have succeeded.
      return new ExerciseActivityEvaluateRankBinding((LinearLayout) rootView, content, devideLine,
          emptyView, binding_first, greatContainer, lessContainer, binding_self);
    }
    // Example: if first is found but great_container is not, id holds R.id.great_container, and
    // less_container and self are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
