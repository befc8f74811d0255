/*
 * Binds the single ECommonTitleBar with id common_title. Unlike a binding that owns its root,
 * inflate here requires a parent, attaches the layout's content to it, and then uses the parent
 * itself as the binding root, so getRoot returns the caller's container.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public final class ExerciseLayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ECommonTitleBar commonTitle;

  public ExerciseLayoutCommonTitleBinding(@NonNull View rootView,
      @NonNull ECommonTitleBar commonTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the content is attached to parent and bind then searches parent
    // itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so bind's search covers all of
    // parent's children, not just the new ones.
    inflater.inflate(R.layout.exercise_layout_common_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ExerciseLayoutCommonTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new ExerciseLayoutCommonTitleBinding(rootView, commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
