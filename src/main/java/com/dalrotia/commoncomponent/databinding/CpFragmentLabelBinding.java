/*
 * Wraps the views of the cp_fragment_label layout: a ConstraintLayout root holding a FrameLayout
 * container and a ViewPager2. Either inflate overload creates the layout and hands the root to
 * bind, which looks up both child views by id and builds the holder. bind can also be called
 * directly on a root that is already inflated.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrotia.commoncomponent.R;

public final class CpFragmentLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final ViewPager2 mFrameVP;

  public CpFragmentLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout labelContainer, @NonNull ViewPager2 mFrameVP) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.mFrameVP = mFrameVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching is done by hand below; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cp_fragment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block leaves
    // id naming the first missing view, checking labelContainer before mFrameVP.
    missingId: {
      id = R.id.labelContainer;
      FrameLayout labelContainer = (FrameLayout) rootView.findViewById(id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.mFrameVP;
      ViewPager2 mFrameVP = (ViewPager2) rootView.findViewById(id);
      if (mFrameVP == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new CpFragmentLabelBinding((ConstraintLayout) rootView, labelContainer, mFrameVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
