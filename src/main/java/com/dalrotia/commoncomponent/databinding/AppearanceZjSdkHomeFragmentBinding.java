/*
 * Holds typed references to the nine child views of the home fragment layout and its root, so
 * callers reach them without their own lookups. inflate builds the layout under an optional
 * parent, attaches it only on request, and passes the new root to bind. bind finds each required
 * child by ID in a fixed order, stops at the first one absent and reports its resource name in a
 * NullPointerException; otherwise it builds the binding around a root that must be a FrameLayout.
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

public final class AppearanceZjSdkHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonViewErrorView contentEmptyView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonViewErrorView emptyView;

  @NonNull
  public final LinearLayout loadMoreViewLayout;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final LinearLayout viewLayoutNav;

  @NonNull
  public final MyNestedSV nestedScroll;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final FrameLayout topFrameLayout;

  public AppearanceZjSdkHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CommonViewErrorView contentEmptyView, @NonNull LinearLayout contentLayout,
      @NonNull CommonViewErrorView emptyView, @NonNull LinearLayout loadMoreViewLayout,
      @NonNull LinearLayout viewLayout, @NonNull LinearLayout viewLayoutNav,
      @NonNull MyNestedSV nestedScroll, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.contentEmptyView = contentEmptyView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.loadMoreViewLayout = loadMoreViewLayout;
    this.viewLayout = viewLayout;
    this.viewLayoutNav = viewLayoutNav;
    this.nestedScroll = nestedScroll;
    this.srlRefresh = srlRefresh;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceZjSdkHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceZjSdkHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's layout parameters; the false flag stops the
    // inflater from attaching, so attachment happens at most once, in the addView below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.appearance_zj_sdk_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the new root and its descendants, never parent.
    return bind(root);
  }

  @NonNull
  public static AppearanceZjSdkHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the ID that failed; for
    // example, if contentEmptyView and contentLayout are found but emptyView is not, the exception
    // names the emptyView resource.
    missingId: {
      id = R.id.contentEmptyView;
      CommonViewErrorView contentEmptyView = (CommonViewErrorView) rootView.findViewById(id);
      if (contentEmptyView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CommonViewErrorView emptyView = (CommonViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mLoadMoreViewLayout;
      LinearLayout loadMoreViewLayout = (LinearLayout) rootView.findViewById(id);
      if (loadMoreViewLayout == null) {
        break missingId;
      }

      id = R.id.mViewLayout;
      LinearLayout viewLayout = (LinearLayout) rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.mViewLayoutNav;
      LinearLayout viewLayoutNav = (LinearLayout) rootView.findViewById(id);
      if (viewLayoutNav == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      MyNestedSV nestedScroll = (MyNestedSV) rootView.findViewById(id);
      if (nestedScroll == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException, after all nine lookups succeeded.
      return new AppearanceZjSdkHomeFragmentBinding((FrameLayout) rootView, contentEmptyView,
          contentLayout, emptyView, loadMoreViewLayout, viewLayout, viewLayoutNav, nestedScroll,
          srlRefresh, topFrameLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
