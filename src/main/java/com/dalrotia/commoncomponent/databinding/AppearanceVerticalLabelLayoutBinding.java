/*
 * Gives typed access to two frame containers of a layout that is inflated straight into a caller's
 * parent, so that parent also serves as the root. inflate adds the layout's views to parent and
 * hands parent to bind, which looks up each container by ID and throws when one is missing.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;

import java.util.Objects;

public final class AppearanceVerticalLabelLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout verticalLayout;

  public AppearanceVerticalLabelLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout verticalLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceVerticalLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first container not found,
    // checking content before vertical.
    missingId: {
      id = R.id.mContentLayout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mVerticalLayout;
      FrameLayout verticalLayout = (FrameLayout) rootView.findViewById(id);
      if (verticalLayout == null) {
        break missingId;
      }

      return new AppearanceVerticalLabelLayoutBinding(rootView, contentLayout, verticalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppearanceVerticalLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind searches parent rather than a returned view.
    inflater.inflate(R.layout.appearance_vertical_label_layout, parent);
    return bind(parent);
  }
}
