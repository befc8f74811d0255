/*
 * Binds the home_work_dialog_input layout: its RelativeLayout root plus an EditText, a
 * ShapeTextView and a TextView. inflate inflates the layout and passes the root to bind. bind
 * looks up etEditView, tvShapeView and tvShowTextChange in that order, then builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public final class HomeWorkDialogInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etEditView;

  @NonNull
  public final ShapeTextView tvShapeView;

  @NonNull
  public final TextView tvShowTextChange;

  public HomeWorkDialogInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEditView,
      @NonNull ShapeTextView tvShapeView, @NonNull TextView tvShowTextChange) {
    this.rootView = rootView;
    this.etEditView = etEditView;
    this.tvShapeView = tvShapeView;
    this.tvShowTextChange = tvShowTextChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only provides layout params. The
    // root is attached by addView afterwards, and bind always gets the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_work_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkDialogInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this labeled block leaves id on the failed lookup; for example, a missing
    // tv_shape_view means id is R.id.tv_shape_view and tv_show_text_change is never searched.
    missingId: {
      id = R.id.et_edit_view;
      EditText etEditView = rootView.findViewById(id);
      if (etEditView == null) {
        break missingId;
      }

      id = R.id.tv_shape_view;
      ShapeTextView tvShapeView = rootView.findViewById(id);
      if (tvShapeView == null) {
        break missingId;
      }

      id = R.id.tv_show_text_change;
      TextView tvShowTextChange = rootView.findViewById(id);
      if (tvShowTextChange == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeWorkDialogInputBinding((RelativeLayout) rootView, etEditView, tvShapeView,
          tvShowTextChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
