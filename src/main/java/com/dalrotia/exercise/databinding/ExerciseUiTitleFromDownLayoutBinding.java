/*
 * Inflates a title bar layout under a LinearLayout root. It exposes a back-button container, a
 * right-side container with an image, a text named addDefine, a title text and a RelativeLayout
 * title area. The two inflate overloads create the view tree and call bind, which finds six
 * children by id in a fixed order before calling the constructor. getRoot returns the root.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseUiTitleFromDownLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addDefine;

  /**
   * btnBack is typed as a LinearLayout rather than a Button. The view with id btnBack must be a
   * LinearLayout, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView titleAnswerCard;

  @NonNull
  public final RelativeLayout titleLayout;

  public ExerciseUiTitleFromDownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDefine, @NonNull LinearLayout btnBack, @NonNull LinearLayout llRight,
      @NonNull ImageView rightImg, @NonNull TextView titleAnswerCard,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.addDefine = addDefine;
    this.btnBack = btnBack;
    this.llRight = llRight;
    this.rightImg = rightImg;
    this.titleAnswerCard = titleAnswerCard;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseUiTitleFromDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseUiTitleFromDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater would
    // otherwise return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.exercise_ui_title_from_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseUiTitleFromDownLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here mix camelCase (addDefine, btnBack) and snake_case (ll_right, right_img). Each
      // must match the layout exactly, or the lookup returns null.
      id = R.id.addDefine;
      TextView addDefine = (TextView) rootView.findViewById(id);
      if (addDefine == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = (LinearLayout) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_answer_card;
      TextView titleAnswerCard = (TextView) rootView.findViewById(id);
      if (titleAnswerCard == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every stored reference came from inside
      // rootView.
      return new ExerciseUiTitleFromDownLayoutBinding((LinearLayout) rootView, addDefine, btnBack,
          llRight, rightImg, titleAnswerCard, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
