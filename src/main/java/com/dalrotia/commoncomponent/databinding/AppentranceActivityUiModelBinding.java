/*
 * Binds the activity layout holding an InforCommonTitleBar and a frame container inside a
 * LinearLayout root. inflate builds the root, attaches it to parent only when asked, and calls
 * bind, which requires both children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.view.ui.InforCommonTitleBar;

public final class AppentranceActivityUiModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InforCommonTitleBar commonTitle;

  @NonNull
  public final FrameLayout containerLayout;

  public AppentranceActivityUiModelBinding(@NonNull LinearLayout rootView,
      @NonNull InforCommonTitleBar commonTitle, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppentranceActivityUiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppentranceActivityUiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies layout parameters derived from parent without attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appentrance_activity_ui_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppentranceActivityUiModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      InforCommonTitleBar commonTitle = (InforCommonTitleBar) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // Reached only after common_title was found, so a failure here reports fl_container.
      id = R.id.fl_container;
      FrameLayout containerLayout = (FrameLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AppentranceActivityUiModelBinding((LinearLayout) rootView, commonTitle,
          containerLayout);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
