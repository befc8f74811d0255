/*
 * Binds the UI model fragment layout: a FrameLayout root containing a refresh layout, a
 * MyNestedSV, a linear container, an empty-state view and a top frame. inflate creates the root
 * under an optional parent and hands it to bind, which resolves each of the five children by ID in
 * order and throws on the first absent one, reporting its resource name.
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
import com.dalrotia.commoncomponent.view.customview.MyNestedSV;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public final class AppearanceZjUiModelFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonViewErrorView emptyView;

  /**
   * Looked up under R.id.ll_content, not an ID matching this field's name, and cast to MyNestedSV,
   * so the view with that ID must be of that type.
   */
  @NonNull
  public final MyNestedSV contentScroll;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final FrameLayout topFrameLayout;

  public AppearanceZjUiModelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CommonViewErrorView emptyView, @NonNull MyNestedSV contentScroll,
      @NonNull LinearLayout viewLayout, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentScroll = contentScroll;
    this.viewLayout = viewLayout;
    this.srlRefresh = srlRefresh;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceZjUiModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceZjUiModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the addView below; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.appearance_zj_ui_model_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceZjUiModelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyView, ll_content, mViewLayout, srlRefresh, topFrameLayout; id tracks the
    // current one, so a break reports exactly that resource.
    missingId: {
      id = R.id.emptyView;
      CommonViewErrorView emptyView = (CommonViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      MyNestedSV contentScroll = (MyNestedSV) rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.mViewLayout;
      LinearLayout viewLayout = (LinearLayout) rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a FrameLayout.
      return new AppearanceZjUiModelFragmentBinding((FrameLayout) rootView, emptyView, contentScroll,
          viewLayout, srlRefresh, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
