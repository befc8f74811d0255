/*
 * Gives typed access to the activity_paper_comment_layout layout: an ECommonTitleBar, an
 * AccessoriesFileLayout and a TextView, found by id beneath a root LinearLayout. inflate builds
 * the tree and passes it to bind, which looks the three children up in order and returns a binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public final class ActivityPaperCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ECommonTitleBar titleBar;

  @NonNull
  public final AccessoriesFileLayout accessoriesLayout;

  @NonNull
  public final TextView correctContentText;

  public ActivityPaperCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ECommonTitleBar titleBar, @NonNull AccessoriesFileLayout accessoriesLayout,
      @NonNull TextView correctContentText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.accessoriesLayout = accessoriesLayout;
    this.correctContentText = correctContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are dropped and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paper_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that a break here leaves it on the failing id, which
    // the code after the block turns into a message.
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // accessoriesLayout is bound from the id ll_acc_file and correctContentText from
      // tv_correct_content.
      id = R.id.ll_acc_file;
      AccessoriesFileLayout accessoriesLayout = rootView.findViewById(id);
      if (accessoriesLayout == null) {
        break missingId;
      }

      id = R.id.tv_correct_content;
      TextView correctContentText = rootView.findViewById(id);
      if (correctContentText == null) {
        break missingId;
      }

      return new ActivityPaperCommentLayoutBinding((LinearLayout) rootView, titleBar,
          accessoriesLayout, correctContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
