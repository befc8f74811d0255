/*
 * Gives typed access to the parts of a title bar layout that is inflated directly into a caller's
 * parent, making that parent the root. inflate adds the layout's views to parent and then binds
 * parent, so every lookup searches the parent's whole subtree. bind resolves twelve views by ID in
 * a fixed order, stops at the first one absent and throws a NullPointerException carrying its
 * resource name; otherwise the binding keeps all twelve plus the root.
 */
package com.dalrotia.commoncomponent.databinding;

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

import com.dalrotia.commoncomponent.R;

import java.util.Objects;

public final class AppentranceInforCommonLayoutTitlebarBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent, which may also hold
   * children that are not from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout middleLayout;

  @NonNull
  public final ImageView leftArrow;

  /**
   * Bound from R.id.iv_right, while rightOneArrow comes from R.id.iv_right_one.
   */
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightOneArrow;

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

  public AppentranceInforCommonLayoutTitlebarBinding(@NonNull View rootView,
      @NonNull FrameLayout middleLayout, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull ImageView rightOneArrow,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull RelativeLayout msgLayout, @NonNull RelativeLayout redCircleLayout,
      @NonNull TextView leftText, @NonNull TextView msgText, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.middleLayout = middleLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.rightOneArrow = rightOneArrow;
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

  @NonNull
  public static AppentranceInforCommonLayoutTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it rather than under a new
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to the non-null parent, so bind below
    // receives parent itself.
    inflater.inflate(R.layout.appentrance_infor_common_layout_titlebar, parent);
    // findViewById returns the first match in parent's subtree, so if parent already contains a
    // view with one of these IDs, that view may be bound instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static AppentranceInforCommonLayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from fl_middle to tv_title; id is set before each search, so
    // a break leaves it on the failed ID, for example with iv_right present but iv_right_one
    // absent the message names iv_right_one.
    missingId: {
      id = R.id.fl_middle;
      FrameLayout middleLayout = (FrameLayout) rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView leftArrow = (ImageView) rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightArrow = (ImageView) rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      ImageView rightOneArrow = (ImageView) rootView.findViewById(id);
      if (rightOneArrow == null) {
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

      // rootView is passed uncast, so any View type works as the root here, unlike the bindings
      // whose bind casts to a concrete root class.
      return new AppentranceInforCommonLayoutTitlebarBinding(rootView, middleLayout, leftArrow,
          rightArrow, rightOneArrow, leftLayout, rightLayout, msgLayout, redCircleLayout, leftText,
          msgText, rightText, titleText);
    }
    // Only reached by break; getResourceName gives the package:type/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
