/*
 * Binds the hire organization layout: a RelativeLayout root holding a title bar, a list and a side
 * letter bar. Inflate parses the layout and passes the root to bind, which requires all three
 * children and otherwise throws, naming the first absent ID.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.view.widget.SideLetterBar;

public final class ExerciseActivityHireOrganizationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ECommonTitleBar titleBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  /**
   * Stores the given views without validation; only bind checks that each one was found.
   */
  public ExerciseActivityHireOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull ECommonTitleBar titleBar, @NonNull RecyclerView listView,
      @NonNull SideLetterBar sideLetterBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.listView = listView;
    this.sideLetterBar = sideLetterBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityHireOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityHireOrganizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by hand below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.exercise_activity_hire_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityHireOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the failing ID for the error message. The
    // order is titleBar, listView, sideLetterBar, so with both hire_organization_title and slb
    // missing, the message names hire_organization_title.
    missingId: {
      id = R.id.hire_organization_title;
      ECommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_hire_organization;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.slb;
      SideLetterBar sideLetterBar = rootView.findViewById(id);
      if (sideLetterBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException here.
      return new ExerciseActivityHireOrganizationBinding((RelativeLayout) rootView, titleBar,
          listView, sideLetterBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
