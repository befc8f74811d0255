/*
 * Wraps the view tree of the exercise_activity_answer_card_for_official layout in an object with
 * typed references to its ConstraintLayout root and six child views. Both inflate overloads build
 * the tree and pass it to bind, which looks up each child by ID in a fixed order. bind either
 * returns a complete binding or throws, naming the first ID it could not find. bind can also be
 * called directly on a tree that has already been inflated.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseActivityAnswerCardForOfficialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID iv_close.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from the view with ID rv_list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView submitPager;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView tvNotDoneCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks of its own; a binding returned by bind has no
   * null fields because bind tests each view before calling this.
   */
  public ExerciseActivityAnswerCardForOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView list, @NonNull TextView submitPager,
      @NonNull TextView tvDoneCount, @NonNull TextView tvNotDoneCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.list = list;
    this.submitPager = submitPager;
    this.tvDoneCount = tvDoneCount;
    this.tvNotDoneCount = tvNotDoneCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityAnswerCardForOfficialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityAnswerCardForOfficialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view; a non-null parent still sets the
    // root's layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.exercise_activity_answer_card_for_official, parent, false);
    // attachToParent may be true only when parent is non-null, because parent is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityAnswerCardForOfficialBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.submit_pager;
      TextView submitPager = (TextView) rootView.findViewById(id);
      if (submitPager == null) {
        break missingId;
      }

      id = R.id.tv_done_count;
      TextView tvDoneCount = (TextView) rootView.findViewById(id);
      if (tvDoneCount == null) {
        break missingId;
      }

      id = R.id.tv_not_done_count;
      TextView tvNotDoneCount = (TextView) rootView.findViewById(id);
      if (tvNotDoneCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout; any other
      // type throws ClassCastException.
      return new ExerciseActivityAnswerCardForOfficialBinding((ConstraintLayout) rootView, closeIcon,
          list, submitPager, tvDoneCount, tvNotDoneCount, tvTitle);
    }
    // Reached only through a break. For example, if iv_close and rv_list are found but
    // submit_pager is not, id is R.id.submit_pager and that ID's full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
