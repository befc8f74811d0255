/*
 * View binding for the layout with two RecyclerViews and two buttons under a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind resolves five required children in a fixed
 * order and throws a NullPointerException naming the first one not found. The root appears twice,
 * as rootView and as rootContainer.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;

public final class AppearanceLayoutCheckPcBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  @NonNull
  public final Button sureButton;

  /**
   * The argument order differs from the field order: rootContainer comes second, before btnLayout,
   * so callers must match the parameters rather than the fields.
   */
  public AppearanceLayoutCheckPcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout btnLayout,
      @NonNull Button cancelButton, @NonNull RecyclerView cityRecyclerView,
      @NonNull RecyclerView provinceRecyclerView, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelButton = cancelButton;
    this.cityRecyclerView = cityRecyclerView;
    this.rootContainer = rootContainer;
    this.provinceRecyclerView = provinceRecyclerView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceLayoutCheckPcBinding inflate(@NonNull LayoutInflater inflater) {
    return AppearanceLayoutCheckPcBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceLayoutCheckPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attaching is done by hand only when
    // requested.
    View root = inflater.inflate(R.layout.appearance_layout_check_pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceLayoutCheckPcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootContainer is the root itself rather than a lookup, so it can never be the missing
      // view, and it is the same object as rootView.
      LinearLayout rootContainer = (LinearLayout) rootView;
      // Lookups run in the order btnLayout, cancel_button, cityRV, provinceRV, sure_button. For
      // example, if cityRV and sure_button are both absent, the message names cityRV.
      id = R.id.btnLayout;
      LinearLayout btnLayout = (LinearLayout) rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cityRV;
      RecyclerView cityRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.provinceRV;
      RecyclerView provinceRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (provinceRecyclerView == null) {
        break missingId;
      }

      id = R.id.sure_button;
      Button sureButton = (Button) rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      return new AppearanceLayoutCheckPcBinding((LinearLayout) rootView, rootContainer, btnLayout,
          cancelButton, cityRecyclerView, provinceRecyclerView, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
