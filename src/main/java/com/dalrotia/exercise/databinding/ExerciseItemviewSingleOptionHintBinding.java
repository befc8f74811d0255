/*
 * Binds the exercise_itemview_single_option_hint layout: a RelativeLayout root containing a
 * hint_btn RelativeLayout, hint title and content TextViews, an AccessoriesFileLayout and an
 * ll_hint_content LinearLayout. The inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and pass the root to bind. bind looks up the five children in a fixed order
 * and throws on the first one missing, so a finished instance holds all of them.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public final class ExerciseItemviewSingleOptionHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Although its type matches the root's, this field is a child found by the hint_btn id, not the
   * root held in rootView.
   */
  @NonNull
  public final RelativeLayout hintBtn;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final AccessoriesFileLayout llHintAccFile;

  @NonNull
  public final LinearLayout llHintContent;

  public ExerciseItemviewSingleOptionHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hintBtn, @NonNull TextView hintContent,
      @NonNull TextView hintTitle, @NonNull AccessoriesFileLayout llHintAccFile,
      @NonNull LinearLayout llHintContent) {
    this.rootView = rootView;
    this.hintBtn = hintBtn;
    this.hintContent = hintContent;
    this.hintTitle = hintTitle;
    this.llHintAccFile = llHintAccFile;
    this.llHintContent = llHintContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewSingleOptionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view; attachToParent set
    // to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.exercise_itemview_single_option_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionHintBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after an early exit it holds the id of the first
    // view not found.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first miss; with hint_title and ll_hint_content
      // both absent, the exception names hint_title because it is checked first.
      id = R.id.hint_btn;
      RelativeLayout hintBtn = rootView.findViewById(id);
      if (hintBtn == null) {
        break missingId;
      }

      id = R.id.hint_content;
      TextView hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.ll_hint_acc_file;
      // findViewById returns the view typed to match the variable, so a view with this id that is
      // not an AccessoriesFileLayout fails with ClassCastException rather than at the null check.
      AccessoriesFileLayout llHintAccFile = rootView.findViewById(id);
      if (llHintAccFile == null) {
        break missingId;
      }

      id = R.id.ll_hint_content;
      LinearLayout llHintContent = rootView.findViewById(id);
      if (llHintContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ExerciseItemviewSingleOptionHintBinding((RelativeLayout) rootView, hintBtn,
          hintContent, hintTitle, llHintAccFile, llHintContent);
    }
    // The numeric id is turned into its resource name so the exception message reports which view
    // is missing in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
