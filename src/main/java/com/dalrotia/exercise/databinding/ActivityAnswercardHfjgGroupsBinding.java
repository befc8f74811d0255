/*
 * Gives typed access to the activity_answercard_hfjg_groups layout: inflate builds the view tree
 * and passes it to bind, which finds four required children by id and keeps them, with the root,
 * in final fields. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityAnswercardHfjgGroupsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitPager;

  @NonNull
  public final ExerciseUiTitleFromDownLayoutBinding titleLayout;

  public ActivityAnswercardHfjgGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull RecyclerView recyclerView, @NonNull TextView submitPager,
      @NonNull ExerciseUiTitleFromDownLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.submitPager = submitPager;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswercardHfjgGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswercardHfjgGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams of the parent's type; attaching is done
    // by hand below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answercard_hfjg_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswercardHfjgGroupsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id holding the id
    // of the view that was not found; checks run in this order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_pager;
      TextView submitPager = rootView.findViewById(id);
      if (submitPager == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout resolves its own inner views through that class's bind.
      ExerciseUiTitleFromDownLayoutBinding binding_titleLayout = ExerciseUiTitleFromDownLayoutBinding.bind(titleLayout);

      return new ActivityAnswercardHfjgGroupsBinding((LinearLayout) rootView, lineView,
          recyclerView, submitPager, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
