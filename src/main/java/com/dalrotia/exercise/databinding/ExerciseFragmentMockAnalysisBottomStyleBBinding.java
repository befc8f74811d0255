/*
 * Holds typed references to the views of the exercise_fragment_mock_analysis_bottom_style_b
 * layout: a LinearLayout root containing an app bar, text views, a RecyclerView, an inner
 * LinearLayout and a video section wrapped in its own binding. Both inflate methods funnel into
 * bind. bind finds each view by id, stops with an exception naming the first absent one, and
 * otherwise builds the object. All fields are final and set once by the constructor, so the object
 * is a fixed map from names to the views of one inflated tree.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ExerciseFragmentMockAnalysisBottomStyleBBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView daAnJieXi;

  @NonNull
  public final TextView devideLine;

  @NonNull
  public final LinearLayout elevatorLl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding over the view with id rl_exercise_video_2, created in bind once that
   * view is known to exist.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zuoDaFenXi;

  /**
   * Stores the references without checking them. bind is the path that ensures they are all
   * non-null and belong to rootView's tree.
   */
  public ExerciseFragmentMockAnalysisBottomStyleBBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content, @NonNull TextView daAnJieXi,
      @NonNull TextView devideLine, @NonNull LinearLayout elevatorLl,
      @NonNull RecyclerView recyclerView, @NonNull ExerciseLayoutVideoBinding rlExerciseVideo2,
      @NonNull TextView title, @NonNull TextView zuoDaFenXi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.daAnJieXi = daAnJieXi;
    this.devideLine = devideLine;
    this.elevatorLl = elevatorLl;
    this.recyclerView = recyclerView;
    this.rlExerciseVideo2 = rlExerciseVideo2;
    this.title = title;
    this.zuoDaFenXi = zuoDaFenXi;
  }

  /**
   * Returns the outermost LinearLayout, which is the view a caller attaches or hands to a host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ExerciseFragmentMockAnalysisBottomStyleBBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ExerciseFragmentMockAnalysisBottomStyleBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the later addView because inflate with true would return parent rather
    // than the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.exercise_fragment_mock_analysis_bottom_style_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first null result ends the labelled block, so only
   * that one id reaches the error message. A root that is not a LinearLayout fails with a cast
   * error at construction rather than with this message.
   */
  @NonNull
  public static ExerciseFragmentMockAnalysisBottomStyleBBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.da_an_jie_xi;
      TextView daAnJieXi = rootView.findViewById(id);
      if (daAnJieXi == null) {
        break missingId;
      }

      id = R.id.devide_line;
      TextView devideLine = rootView.findViewById(id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.elevator_ll;
      LinearLayout elevatorLl = rootView.findViewById(id);
      if (elevatorLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video_2;
      View rlExerciseVideo2 = rootView.findViewById(id);
      if (rlExerciseVideo2 == null) {
        break missingId;
      }
      // Follows the null check, so the nested bind always gets an existing view.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo2 = ExerciseLayoutVideoBinding.bind(rlExerciseVideo2);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zuo_da_fen_xi;
      TextView zuoDaFenXi = rootView.findViewById(id);
      if (zuoDaFenXi == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ExerciseFragmentMockAnalysisBottomStyleBBinding((LinearLayout) rootView,
          appBarLayout, content, daAnJieXi, devideLine, elevatorLl, recyclerView,
          binding_rlExerciseVideo2, title, zuoDaFenXi);
    }
    // getResourceName yields the package:type/entry form of the failing id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
