/*
 * View binding for the city item layout, a LinearLayout root holding a Space and a title TextView.
 * inflate builds the tree and calls bind. bind looks up spaceView and then titleTV, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;

public final class AppearanceLayoutCityItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView titleTextView;

  public AppearanceLayoutCityItemBinding(@NonNull LinearLayout rootView, @NonNull Space spaceView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceLayoutCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return AppearanceLayoutCityItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceLayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // and attaching follows only when requested.
    View root = inflater.inflate(R.layout.appearance_layout_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceLayoutCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaceView;
      Space spaceView = (Space) rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only if spaceView was found, so when both views are absent the error names
      // spaceView.
      id = R.id.titleTV;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new AppearanceLayoutCityItemBinding((LinearLayout) rootView, spaceView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
