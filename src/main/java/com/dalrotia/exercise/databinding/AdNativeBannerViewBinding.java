/*
 * Binds R.layout.ad_native_banner_view, exposing its RelativeLayout root and one RelativeLayout
 * child found by rl_ad_banner_container. The inflate overloads inflate the layout and call bind.
 * bind either returns a complete binding or throws a NullPointerException naming the missing ID.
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

public final class AdNativeBannerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * findViewById also tests the root itself, so this is the root only if the root carries
   * rl_ad_banner_container; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  public AdNativeBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params; addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_native_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit to the error path: a null container.
    missingId: {
      id = R.id.rl_ad_banner_container;
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new AdNativeBannerViewBinding((RelativeLayout) rootView, bannerContainer);
    }
    // The ID is turned into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
