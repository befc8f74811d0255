/*
 * Binds exercise_shenlun_photo_write_layout, a RelativeLayout root holding a custom title bar, a
 * RecyclerView, a Button, a SwipeRefreshLayout and a plain divider View. inflate creates the tree
 * and passes it to bind, which checks the five ids in order and stops at the first absent one.
 * Some ids here, such as recyclerView and submit_paper, are also looked up by other bindings in
 * this package. Each lookup is confined to its own rootView, so the same id in different layouts
 * does not clash.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public final class ExerciseShenlunPhotoWriteLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ECommonTitleBar commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The field is typed only as View, so any view class may carry this id without a cast failure.
   */
  @NonNull
  public final View divider;

  public ExerciseShenlunPhotoWriteLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ECommonTitleBar commonTitle, @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull View divider) {
    this.root = root;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.swipeLayout = swipeLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseShenlunPhotoWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseShenlunPhotoWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the RelativeLayout as the return value; attaching, if wanted, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.exercise_shenlun_photo_write_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseShenlunPhotoWriteLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_paper;
      // A view with this id that is not a Button or a subclass of it fails with ClassCastException
      // at this assignment.
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ExerciseShenlunPhotoWriteLayoutBinding((RelativeLayout) rootView, commonTitle,
          recyclerView, submitButton, swipeLayout, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
