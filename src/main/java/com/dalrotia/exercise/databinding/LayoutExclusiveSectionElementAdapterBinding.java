/*
 * Inflates the exclusive-section element layout and keeps final references to its LinearLayout
 * root, one divider view and five text views. Both inflate overloads funnel into bind, which
 * resolves every child by ID and either returns a fully populated binding or throws, so an
 * existing instance never holds a null view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class LayoutExclusiveSectionElementAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineSectionView;

  @NonNull
  public final TextView questionAdviceText;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView sectionAdviceText;

  @NonNull
  public final TextView sectionDescText;

  @NonNull
  public final TextView sectionSerialNumText;

  public LayoutExclusiveSectionElementAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull View lineSectionView, @NonNull TextView questionAdviceText,
      @NonNull TextView sectionText, @NonNull TextView sectionAdviceText,
      @NonNull TextView sectionDescText, @NonNull TextView sectionSerialNumText) {
    this.rootView = rootView;
    this.lineSectionView = lineSectionView;
    this.questionAdviceText = questionAdviceText;
    this.sectionText = sectionText;
    this.sectionAdviceText = sectionAdviceText;
    this.sectionDescText = sectionDescText;
    this.sectionSerialNumText = sectionSerialNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExclusiveSectionElementAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExclusiveSectionElementAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because LayoutInflater returns the parent
    // rather than the new root when told to attach; bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_exclusive_section_element_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExclusiveSectionElementAdapterBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so the message after the
    // block names that view; success returns from inside and skips the throw.
    missingId: {
      id = R.id.line_section_view;
      View lineSectionView = rootView.findViewById(id);
      if (lineSectionView == null) {
        break missingId;
      }

      id = R.id.tv_question_advice;
      TextView questionAdviceText = rootView.findViewById(id);
      if (questionAdviceText == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView sectionText = rootView.findViewById(id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.tv_section_advice;
      TextView sectionAdviceText = rootView.findViewById(id);
      if (sectionAdviceText == null) {
        break missingId;
      }

      id = R.id.tv_section_desc;
      TextView sectionDescText = rootView.findViewById(id);
      if (sectionDescText == null) {
        break missingId;
      }

      id = R.id.tv_section_serial_num;
      TextView sectionSerialNumText = rootView.findViewById(id);
      if (sectionSerialNumText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutExclusiveSectionElementAdapterBinding((LinearLayout) rootView,
          lineSectionView, questionAdviceText, sectionText, sectionAdviceText, sectionDescText,
          sectionSerialNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
