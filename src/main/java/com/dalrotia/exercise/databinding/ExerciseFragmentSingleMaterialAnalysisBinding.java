/*
 * Binds the exercise_fragment_single_material_analysis layout, a RelativeLayout root with an error
 * view, a handler button, an AccessoriesFileLayout, a split view and two text views for material
 * content and description. Both inflate overloads route the inflated tree into bind. bind resolves
 * six ids in a fixed order and stops at the first one that returns null, throwing a
 * NullPointerException with that id's resource name. When all six resolve, it casts the root and
 * builds the binding, and getRoot returns that root.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseFragmentSingleMaterialAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handlerButton;

  @NonNull
  public final AccessoriesFileLayout llMaterialAccFile;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final TextView tvMaterialContent;

  @NonNull
  public final TextView tvMaterialDes;

  public ExerciseFragmentSingleMaterialAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handlerButton,
      @NonNull AccessoriesFileLayout llMaterialAccFile, @NonNull SplitView splitView,
      @NonNull TextView tvMaterialContent, @NonNull TextView tvMaterialDes) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.handlerButton = handlerButton;
    this.llMaterialAccFile = llMaterialAccFile;
    this.splitView = splitView;
    this.tvMaterialContent = tvMaterialContent;
    this.tvMaterialDes = tvMaterialDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentSingleMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentSingleMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching is a
    // separate addView step.
    View root = inflater.inflate(R.layout.exercise_fragment_single_material_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentSingleMaterialAnalysisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // For example, if error_view and split_view are both missing, the break at the first lookup
    // reports only error_view, because id never advances past it.
    missingId: {
      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handlerButton = rootView.findViewById(id);
      if (handlerButton == null) {
        break missingId;
      }

      id = R.id.ll_material_acc_file;
      // The assignment casts the found view to AccessoriesFileLayout, so a view of another class
      // under ll_material_acc_file throws ClassCastException rather than reaching the missing-id
      // path.
      AccessoriesFileLayout llMaterialAccFile = rootView.findViewById(id);
      if (llMaterialAccFile == null) {
        break missingId;
      }

      id = R.id.split_view;
      SplitView splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.tv_material_content;
      TextView tvMaterialContent = rootView.findViewById(id);
      if (tvMaterialContent == null) {
        break missingId;
      }

      id = R.id.tv_material_des;
      TextView tvMaterialDes = rootView.findViewById(id);
      if (tvMaterialDes == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after every required view has been found.
      return new ExerciseFragmentSingleMaterialAnalysisBinding((RelativeLayout) rootView, errorView,
          handlerButton, llMaterialAccFile, splitView, tvMaterialContent, tvMaterialDes);
    }
    // Only the single failed id is reported, even when later ids would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
