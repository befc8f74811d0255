/*
 * Binds the exercise_activity_error_analysis_sdk_page layout to typed fields: a RelativeLayout
 * root, a ViewPagerFixed found under error_analysis_viewPager, a FrameLayout and a nested title
 * bar binding. Both inflate methods build the view tree and hand its root to bind, which is also
 * the entry point for a root inflated elsewhere. The lookups run in field order and stop at the
 * first missing id, so callers either get a fully populated binding or an exception.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;

public final class ExerciseActivityErrorAnalysisSdkPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ExerciseLayoutErrorPageAnalysisTitlebarBinding titlebar;

  public ExerciseActivityErrorAnalysisSdkPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerFixed viewPager, @NonNull FrameLayout flEmpty,
      @NonNull ExerciseLayoutErrorPageAnalysisTitlebarBinding titlebar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.flEmpty = flEmpty;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityErrorAnalysisSdkPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityErrorAnalysisSdkPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent, when given, resolve the root's layout params; the
    // attachToParent branch then adds the root, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.exercise_activity_error_analysis_sdk_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityErrorAnalysisSdkPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.error_analysis_viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar is wrapped only once it is known to exist; its own bind may still throw for
      // missing children inside it.
      ExerciseLayoutErrorPageAnalysisTitlebarBinding binding_titlebar = ExerciseLayoutErrorPageAnalysisTitlebarBinding.bind(titlebar);

      return new ExerciseActivityErrorAnalysisSdkPageBinding((RelativeLayout) rootView, viewPager,
          flEmpty, binding_titlebar);
    }
    // Example: if error_analysis_viewPager and fl_empty are found but titlebar is not, id still
    // holds R.id.titlebar and the message ends with that id's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
