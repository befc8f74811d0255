/*
 * Wraps a title bar layout whose top level is a merge tag, so its children go straight into a
 * parent supplied by the caller instead of under a view of their own. inflate adds those children
 * to the parent and passes the parent to bind. bind finds twelve required children by id and fails
 * on the first one that is absent. The resulting object keeps the parent as its root and exposes
 * each child as a final field.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutCommonTitlebarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; through inflate this is the caller's parent, which may hold
   * views besides this title bar.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flMiddle;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightOneIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final RelativeLayout redCircleLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references and performs no lookup or check; bind is the path that guarantees every
   * argument was found.
   */
  public ExerciseLayoutCommonTitlebarBinding(@NonNull View rootView,
      @NonNull FrameLayout flMiddle, @NonNull ImageView leftArrow, @NonNull ImageView rightIcon,
      @NonNull ImageView rightOneIcon, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout msgLayout,
      @NonNull RelativeLayout redCircleLayout, @NonNull TextView leftText,
      @NonNull TextView msgText, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flMiddle = flMiddle;
    this.leftArrow = leftArrow;
    this.rightIcon = rightIcon;
    this.rightOneIcon = rightOneIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.msgLayout = msgLayout;
    this.redCircleLayout = redCircleLayout;
    this.leftText = leftText;
    this.msgText = msgText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // This layout uses a <merge> root, so it is always inflated into the given parent.
  @NonNull
  public static ExerciseLayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, and a merge layout cannot be inflated without a parent
    // to receive its children, so a null parent is rejected here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the children to a non-null parent and returns the parent
    // itself, so the result is not kept.
    inflater.inflate(R.layout.exercise_layout_common_titlebar, parent);
    // findViewById searches the parent's whole subtree, so if the parent already holds views with
    // these ids, for example from an earlier inflate into it, bind may pick up those views instead
    // of the new ones.
    return bind(parent);
  }

  @NonNull
  public static ExerciseLayoutCommonTitlebarBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each failed lookup breaks out of this block, and when all succeed the return inside ends the
    // method, so the code after the block runs only on failure.
    missingId: {
      id = R.id.fl_middle;
      // A view with this id but of another type raises ClassCastException here, not the
      // missing-view error.
      FrameLayout flMiddle = (FrameLayout) rootView.findViewById(id);
      if (flMiddle == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView leftArrow = (ImageView) rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      ImageView rightOneIcon = (ImageView) rootView.findViewById(id);
      if (rightOneIcon == null) {
        break missingId;
      }

      id = R.id.lt_left;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.lt_right;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout msgLayout = (RelativeLayout) rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.rl_red_circle;
      RelativeLayout redCircleLayout = (RelativeLayout) rootView.findViewById(id);
      if (redCircleLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgText = (TextView) rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ExerciseLayoutCommonTitlebarBinding(rootView, flMiddle, leftArrow, rightIcon,
          rightOneIcon, leftLayout, rightLayout, msgLayout, redCircleLayout, leftText, msgText,
          rightText, titleText);
    }
    // getResourceName turns the int id into a readable name; for example, a missing tv_msg gives a
    // name ending in :id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
