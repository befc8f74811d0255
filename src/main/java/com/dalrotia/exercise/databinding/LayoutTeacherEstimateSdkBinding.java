/*
 * Binds the teacher-estimate SDK layout: a RelativeLayout root, exposed both as rootView and as
 * container, plus one required TextView, tv_end_sdk. The inflate overloads and direct bind calls
 * all end in bind, so a binding exists only when that text view was found.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class LayoutTeacherEstimateSdkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView endSdkText;

  public LayoutTeacherEstimateSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView endSdkText) {
    this.rootView = rootView;
    this.container = container;
    this.endSdkText = endSdkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherEstimateSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherEstimateSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teacher_estimate_sdk, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherEstimateSdkBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a non-RelativeLayout root fails with ClassCastException
    // before any missing-view check.
    RelativeLayout container = (RelativeLayout) rootView;

    int id = R.id.tv_end_sdk;
    TextView endSdkText = rootView.findViewById(id);
    if (endSdkText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed for both rootView and container.
    return new LayoutTeacherEstimateSdkBinding((RelativeLayout) rootView, container, endSdkText);
  }
}
