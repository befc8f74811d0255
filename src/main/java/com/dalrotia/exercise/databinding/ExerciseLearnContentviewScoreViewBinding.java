/*
 * Binds exercise_learn_contentview_score_view, which is inflated straight into a required parent,
 * so the parent itself serves as root. inflate adds the layout's views to parent and then binds
 * parent. bind must then find score_ll or throw with its name.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLearnContentviewScoreViewBinding implements ViewBinding {
  /**
   * Typed as View because root is whatever container was passed in, not a view from this layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final LinearLayout scoreLayout;

  public ExerciseLearnContentviewScoreViewBinding(@NonNull View root,
      @NonNull LinearLayout scoreLayout) {
    this.root = root;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnContentviewScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the layout is inflated into a container that receives its
    // children and there is no unattached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and it returns
    // parent rather than a new root.
    inflater.inflate(R.layout.exercise_learn_contentview_score_view, parent);
    // Binding parent means score_ll is searched in the whole parent subtree, and findViewById
    // returns the first match found there.
    return bind(parent);
  }

  @NonNull
  public static ExerciseLearnContentviewScoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.score_ll;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new ExerciseLearnContentviewScoreViewBinding(rootView, scoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
