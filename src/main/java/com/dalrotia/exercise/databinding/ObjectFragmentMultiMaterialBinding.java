/*
 * Inflates the object_fragment_multi_material layout and exposes its RelativeLayout root and five
 * required children as final fields: an error view, an image button, a split view, an indicator
 * and a view pager. Both inflate overloads end in bind, the only place the children are looked up
 * and checked. bind can also wrap a view tree inflated elsewhere. A binding is built only when
 * every child is found, so a returned instance never holds a null field.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class ObjectFragmentMultiMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  /**
   * Stores the views as given; bind is the caller that ensures each one is non-null and comes from
   * the same tree as the root.
   */
  public ObjectFragmentMultiMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler,
      @NonNull SplitView splitView, @NonNull DalrotiaMagicIndicator topIndicator,
      @NonNull ViewPagerFixed topViewpager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.handler = handler;
    this.splitView = splitView;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectFragmentMultiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectFragmentMultiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root that suit that container.
    // Passing false leaves attaching to the explicit addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.object_fragment_multi_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectFragmentMultiMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the lookup
    // that failed. For example, if error_view is found but handler is not, id equals R.id.handler
    // and top_indicator is never searched.
    missingId: {
      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.split_view;
      SplitView splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      DalrotiaMagicIndicator topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.top_viewpager;
      ViewPagerFixed topViewpager = rootView.findViewById(id);
      if (topViewpager == null) {
        break missingId;
      }

      // If the given root is not a RelativeLayout, this cast throws ClassCastException rather than
      // the missing-view error.
      return new ObjectFragmentMultiMaterialBinding((RelativeLayout) rootView, errorView, handler,
          splitView, topIndicator, topViewpager);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
