/*
 * Binds the exercise_activity_book_card layout to a RelativeLayout root, a title bar, a list and a
 * submit view. inflate creates the tree, and bind finds the three children by ID in that order.
 * The binding is built only when all three exist; otherwise bind throws with the missing child's
 * resource name, so no partial binding is ever returned.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public final class ExerciseActivityBookCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ECommonTitleBar commonTitle;

  /**
   * Filled from the view with ID rv_list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView submitPager;

  /**
   * Stores the references without checking them; the non-null guarantee comes from the checks in
   * bind.
   */
  public ExerciseActivityBookCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ECommonTitleBar commonTitle, @NonNull RecyclerView list,
      @NonNull TextView submitPager) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.list = list;
    this.submitPager = submitPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. When attachToParent is true, addView below does
    // the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_book_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityBookCardBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still set to the ID just searched, so the exception after the
    // block names the first missing view.
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar commonTitle = (ECommonTitleBar) rootView.findViewById(id);
      if (commonTitle == null) {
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

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new ExerciseActivityBookCardBinding((RelativeLayout) rootView, commonTitle, list,
          submitPager);
    }
    // Example: if common_title is present but rv_list is not, the second check breaks and the
    // message carries the resource name of rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
