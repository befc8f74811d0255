/*
 * Wraps the views of the exercise_fragment_multi_option_new layout in one object with typed
 * references, so callers reach the submit button, the analysis frame, the options list and the
 * inner linear layout without doing their own lookups. Both inflate overloads end in bind, which
 * also serves a view tree that was inflated elsewhere. bind searches the tree under the root for
 * each required id in a fixed order and builds the binding only when all of them are found. The
 * first absent id is turned into its resource name and thrown as a NullPointerException. getRoot
 * returns the scroll view the tree was bound from.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentMultiOptionNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final TextView btnSubmitAnswer;

  @NonNull
  public final FrameLayout flAnalysis;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final LinearLayout rootLayout;

  public ExerciseFragmentMultiOptionNewBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView btnSubmitAnswer, @NonNull FrameLayout flAnalysis,
      @NonNull RecyclerView options, @NonNull LinearLayout rootLayout) {
    this.rootScrollView = rootScrollView;
    this.btnSubmitAnswer = btnSubmitAnswer;
    this.flAnalysis = flAnalysis;
    this.options = options;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ExerciseFragmentMultiOptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentMultiOptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies layout params, and
    // inflate returns the layout's own root rather than the parent, which is what bind needs. The
    // attach, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.exercise_fragment_multi_option_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentMultiOptionNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves the block with id still holding the lookup that failed, which skips the
    // return and falls through to the throw. The order of the lookups therefore decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.btnSubmitAnswer;
      TextView btnSubmitAnswer = rootView.findViewById(id);
      if (btnSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.flAnalysis;
      FrameLayout flAnalysis = rootView.findViewById(id);
      if (flAnalysis == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after every
      // lookup has already passed.
      return new ExerciseFragmentMultiOptionNewBinding((NestedScrollView) rootView, btnSubmitAnswer,
          flAnalysis, options, rootLayout);
    }
    // getResourceName gives the full package:type/name form of the failed id, which is used only
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
