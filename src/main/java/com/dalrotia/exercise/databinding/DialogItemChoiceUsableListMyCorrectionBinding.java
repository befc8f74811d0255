/*
 * Binds the dialog_item_choice_usable_list_my_correction layout, whose LinearLayout root holds an
 * ImageView and two TextViews. bind resolves those children by ID, and the container field is the
 * root itself rather than a separate child. Both inflate overloads end in bind, which is also the
 * entry point for a root inflated elsewhere. Lookups run in a fixed order, and the first missing
 * ID is reported by name.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogItemChoiceUsableListMyCorrectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseCount;

  public DialogItemChoiceUsableListMyCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull LinearLayout container, @NonNull TextView tvTitle,
      @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemChoiceUsableListMyCorrectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are built for the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemChoiceUsableListMyCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand so bind receives
    // the layout root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_item_choice_usable_list_my_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemChoiceUsableListMyCorrectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the ID that just failed; for example, a missing tv_use_count is
    // reported after check_img and tv_title were found.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to LinearLayout, so container and rootView
      // hold the same object. Because this cast runs before tv_title is checked, a
      // non-LinearLayout root throws ClassCastException without checking the later IDs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_count;
      TextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The same cast is repeated for rootView, so both fields hold the same object.
      return new DialogItemChoiceUsableListMyCorrectionBinding((LinearLayout) rootView, checkImg,
          container, tvTitle, tvUseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
