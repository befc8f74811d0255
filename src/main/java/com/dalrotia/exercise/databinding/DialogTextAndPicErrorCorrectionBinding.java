/*
 * Binds the dialog_text_and_pic_error_correction layout by exposing its LinearLayout root and
 * eight child views, including an EditText and a RecyclerView, as final typed fields. A caller
 * gets an instance either from inflate, which inflates the layout and hands the tree to bind, or
 * from bind on a tree it already holds. bind resolves the children one by one in a fixed order. A
 * single missing view stops construction with a NullPointerException carrying that view's resource
 * name, so a returned binding has no null child field.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogTextAndPicErrorCorrectionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot hands this reference
   * back to the caller.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeErrorCorrection;

  @NonNull
  public final TextView currentCharCountErrorCorrection;

  @NonNull
  public final EditText editTextErrorCorrection;

  @NonNull
  public final RelativeLayout editTextRlErrorCorrection;

  @NonNull
  public final RecyclerView gridViewErrorCorrection;

  @NonNull
  public final LinearLayout llCharCountLimitErrorCorrection;

  @NonNull
  public final TextView maxCharCountErrorCorrection;

  @NonNull
  public final TextView submitErrorCorrection;

  public DialogTextAndPicErrorCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeErrorCorrection, @NonNull TextView currentCharCountErrorCorrection,
      @NonNull EditText editTextErrorCorrection, @NonNull RelativeLayout editTextRlErrorCorrection,
      @NonNull RecyclerView gridViewErrorCorrection,
      @NonNull LinearLayout llCharCountLimitErrorCorrection,
      @NonNull TextView maxCharCountErrorCorrection, @NonNull TextView submitErrorCorrection) {
    this.rootView = rootView;
    this.closeErrorCorrection = closeErrorCorrection;
    this.currentCharCountErrorCorrection = currentCharCountErrorCorrection;
    this.editTextErrorCorrection = editTextErrorCorrection;
    this.editTextRlErrorCorrection = editTextRlErrorCorrection;
    this.gridViewErrorCorrection = gridViewErrorCorrection;
    this.llCharCountLimitErrorCorrection = llCharCountLimitErrorCorrection;
    this.maxCharCountErrorCorrection = maxCharCountErrorCorrection;
    this.submitErrorCorrection = submitErrorCorrection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextAndPicErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextAndPicErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToRoot stays false so that
    // the single addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.dialog_text_and_pic_error_correction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextAndPicErrorCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single exit for all failed lookups. A break skips the constructor
    // call and falls through to the exception, with id still set to the ID of the view that was
    // not found.
    missingId: {
      id = R.id.close_error_correction;
      // findViewById searches rootView itself and its descendants. If a view is found under this
      // ID but is of another class, the cast throws ClassCastException instead.
      ImageView closeErrorCorrection = (ImageView) rootView.findViewById(id);
      if (closeErrorCorrection == null) {
        break missingId;
      }

      id = R.id.current_char_count_error_correction;
      TextView currentCharCountErrorCorrection = (TextView) rootView.findViewById(id);
      if (currentCharCountErrorCorrection == null) {
        break missingId;
      }

      id = R.id.edit_text_error_correction;
      // The EditText cast also accepts any subclass of EditText placed under this ID.
      EditText editTextErrorCorrection = (EditText) rootView.findViewById(id);
      if (editTextErrorCorrection == null) {
        break missingId;
      }

      id = R.id.edit_text_rl_error_correction;
      RelativeLayout editTextRlErrorCorrection = (RelativeLayout) rootView.findViewById(id);
      if (editTextRlErrorCorrection == null) {
        break missingId;
      }

      id = R.id.grid_view_error_correction;
      RecyclerView gridViewErrorCorrection = (RecyclerView) rootView.findViewById(id);
      if (gridViewErrorCorrection == null) {
        break missingId;
      }

      id = R.id.ll_char_count_limit_error_correction;
      LinearLayout llCharCountLimitErrorCorrection = (LinearLayout) rootView.findViewById(id);
      if (llCharCountLimitErrorCorrection == null) {
        break missingId;
      }

      id = R.id.max_char_count_error_correction;
      TextView maxCharCountErrorCorrection = (TextView) rootView.findViewById(id);
      if (maxCharCountErrorCorrection == null) {
        break missingId;
      }

      id = R.id.submit_error_correction;
      TextView submitErrorCorrection = (TextView) rootView.findViewById(id);
      if (submitErrorCorrection == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new DialogTextAndPicErrorCorrectionBinding((LinearLayout) rootView,
          closeErrorCorrection, currentCharCountErrorCorrection, editTextErrorCorrection,
          editTextRlErrorCorrection, gridViewErrorCorrection, llCharCountLimitErrorCorrection,
          maxCharCountErrorCorrection, submitErrorCorrection);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
