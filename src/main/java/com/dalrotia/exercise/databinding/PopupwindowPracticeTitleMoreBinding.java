/*
 * Inflates popupwindow_practice_title_more and exposes its LinearLayout root with five required
 * children: a flag icon, the layout holding the flag, a flag text, a font entry and a download
 * view. inflate passes the inflated tree to bind. bind checks the children in a fixed order and
 * either builds the binding with all of them or throws, naming the first one absent.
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
import com.dalrotia.practice.widget.EDownLoadView;

public final class PopupwindowPracticeTitleMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout flagLayout;

  @NonNull
  public final TextView font;

  @NonNull
  public final EDownLoadView download;

  @NonNull
  public final TextView flagText;

  /**
   * Field names differ from the ids they come from: flagIcon from iv_flag, flagLayout from
   * ll_flag, download from rl_download and flagText from tv_flagRl.
   */
  public PopupwindowPracticeTitleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flagIcon, @NonNull LinearLayout flagLayout, @NonNull TextView font,
      @NonNull EDownLoadView download, @NonNull TextView flagText) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.flagLayout = flagLayout;
    this.font = font;
    this.download = download;
    this.flagText = flagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPracticeTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPracticeTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so addView below is the single
    // attach point.
    View root = inflater.inflate(R.layout.popupwindow_practice_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPracticeTitleMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, with iv_flag, ll_flag and more_font present but rl_download missing, id equals
    // R.id.rl_download at the break, and tv_flagRl is never looked up.
    missingId: {
      id = R.id.iv_flag;
      ImageView flagIcon = rootView.findViewById(id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout flagLayout = rootView.findViewById(id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.more_font;
      TextView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      // A view of another class under this id fails the assignment to EDownLoadView with
      // ClassCastException instead of reaching the null check.
      id = R.id.rl_download;
      EDownLoadView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tv_flagRl;
      TextView flagText = rootView.findViewById(id);
      if (flagText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupwindowPracticeTitleMoreBinding((LinearLayout) rootView, flagIcon, flagLayout,
          font, download, flagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
