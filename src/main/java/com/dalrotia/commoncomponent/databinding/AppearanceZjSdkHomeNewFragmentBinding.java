/*
 * Binds the newer home fragment layout, whose root is itself a SmartRefreshLayout holding an
 * empty-state view and a linear container. inflate creates the root, optionally attaches it, and
 * calls bind, which requires both children by ID and throws naming the first one absent.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public final class AppearanceZjSdkHomeNewFragmentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CommonViewErrorView emptyView;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public AppearanceZjSdkHomeNewFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CommonViewErrorView emptyView, @NonNull LinearLayout viewLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.viewLayout = viewLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceZjSdkHomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceZjSdkHomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is left to the explicit addView, so
    // it happens at most once.
    View root = inflater.inflate(R.layout.appearance_zj_sdk_home_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceZjSdkHomeNewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyView is checked first, so when both children are missing the exception names the
      // emptyView ID.
      id = R.id.emptyView;
      CommonViewErrorView emptyView = (CommonViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mViewLayout;
      LinearLayout viewLayout = (LinearLayout) rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView and refreshLayout receive the same object, so either field reaches the one
      // refresh layout; a root of any other type fails at the preceding cast with
      // ClassCastException.
      return new AppearanceZjSdkHomeNewFragmentBinding(refreshLayout, emptyView,
          viewLayout, refreshLayout);
    }
    // Reached only via break, with id holding the last ID assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
