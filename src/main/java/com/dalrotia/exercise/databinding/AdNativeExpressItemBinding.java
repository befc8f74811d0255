/*
 * Binds R.layout.ad_native_express_item, exposing its RelativeLayout root and the RelativeLayout
 * found by rl_ad_express_container. The inflate overloads inflate the layout and call bind. bind
 * looks up the container and throws a NullPointerException with the ID's resource name if it is
 * absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class AdNativeExpressItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by findViewById, which checks the root before its descendants, so it refers to the root
   * only if the root itself has rl_ad_express_container.
   */
  @NonNull
  public final RelativeLayout expressContainer;

  public AdNativeExpressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expressContainer) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without adding it;
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_native_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeExpressItemBinding bind(@NonNull View rootView) {
    int id;
    // The only way out to the error path is a null container.
    missingId: {
      id = R.id.rl_ad_express_container;
      RelativeLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AdNativeExpressItemBinding((RelativeLayout) rootView, expressContainer);
    }
    // Resolving the ID to its name keeps the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
