/*
 * View binding for the welcome layout: inflate builds the view tree, and bind looks up the two
 * required children by id and returns an object holding them with the root. If a child is missing,
 * bind throws a NullPointerException naming that id's resource, so a layout that drops or renames
 * an id fails at bind time.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;

public final class AppearanceActivityWelcomeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Button reloadButton;

  public AppearanceActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Button reloadButton) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return AppearanceActivityWelcomeBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. Attaching is then done by hand, so the inflated view itself is what bind receives.
    View root = inflater.inflate(R.layout.appearance_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id on the
    // first missing view. For example, if fl_container exists but reloadBTN does not, the message
    // names reloadBTN.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.reloadBTN;
      Button reloadButton = (Button) rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException.
      return new AppearanceActivityWelcomeBinding((ConstraintLayout) rootView, flContainer,
          reloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
