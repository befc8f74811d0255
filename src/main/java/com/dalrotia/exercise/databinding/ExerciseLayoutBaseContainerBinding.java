/*
 * Wraps the exercise_layout_base_container layout, a RelativeLayout root holding nine required
 * children: text views, an image view, linear layouts, a frame layout, a plain View and a
 * RelativeLayout. inflate builds the tree and passes it to bind, which resolves every child by id
 * in a fixed order and throws a NullPointerException on the first that is missing. All fields are
 * final, so a binding keeps returning the same view objects it was built with.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutBaseContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView addDefineText;

  @NonNull
  public final ImageView addDefineImage;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Ten views are passed positionally in the same order as the fields, root first; bind supplies
   * the root view itself for root.
   */
  public ExerciseLayoutBaseContainerBinding(@NonNull RelativeLayout root,
      @NonNull TextView addDefineText, @NonNull ImageView addDefineImage,
      @NonNull LinearLayout backButton, @NonNull FrameLayout contentFrame, @NonNull View divider,
      @NonNull TextView shareText, @NonNull LinearLayout shareLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText) {
    this.root = root;
    this.addDefineText = addDefineText;
    this.addDefineImage = addDefineImage;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.shareText = shareText;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutBaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent; the explicit addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_layout_base_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutBaseContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    int id;
    missingId: {
      // Lookups follow the order of the id names, addDefine through title_textView, so if both
      // addDefine and title_textView are absent the message names addDefine.
      id = R.id.addDefine;
      TextView addDefineText = rootView.findViewById(id);
      if (addDefineText == null) {
        break missingId;
      }

      id = R.id.addDefineImg;
      ImageView addDefineImage = rootView.findViewById(id);
      if (addDefineImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_FrameLayout;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so this lookup accepts a view of any type carrying the line id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.share_img;
      // share_img resolves to a TextView here; findViewById returns the declared type, so a view
      // of another type under this id throws ClassCastException at the assignment.
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root that is not a
      // RelativeLayout is reported only when every child exists.
      return new ExerciseLayoutBaseContainerBinding((RelativeLayout) rootView, addDefineText,
          addDefineImage, backButton, contentFrame, divider, shareText, shareLayout, titleLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
