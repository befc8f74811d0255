/*
 * Exposes the dialog_text_and_pic_submit layout as a LinearLayout root and eight typed child
 * views. inflate loads the layout, optionally adds it to a parent, then delegates to bind; bind
 * can also be called on its own with an existing tree. bind fetches the children in a fixed order
 * and returns a binding only if none is missing. Otherwise it throws a NullPointerException naming
 * the first ID that could not be found.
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

public final class DialogTextAndPicSubmitBinding implements ViewBinding {
  /**
   * Set from the view handed to bind; a root of any other class would already have failed the
   * LinearLayout cast there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout charCountLimitLl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentCharCount;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout editTextRl;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView maxCharCount;

  @NonNull
  public final TextView submit;

  public DialogTextAndPicSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout charCountLimitLl, @NonNull ImageView close,
      @NonNull TextView currentCharCount, @NonNull EditText editText,
      @NonNull RelativeLayout editTextRl, @NonNull RecyclerView gridView,
      @NonNull TextView maxCharCount, @NonNull TextView submit) {
    this.rootView = rootView;
    this.charCountLimitLl = charCountLimitLl;
    this.close = close;
    this.currentCharCount = currentCharCount;
    this.editText = editText;
    this.editTextRl = editTextRl;
    this.gridView = gridView;
    this.maxCharCount = maxCharCount;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextAndPicSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextAndPicSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.dialog_text_and_pic_submit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextAndPicSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return, so control reaches the throw only with id equal to
    // the lookup that failed. For instance, a missing close view leaves id at R.id.close even
    // though charCountLimitLl was found.
    missingId: {
      id = R.id.charCountLimitLl;
      // Looks in rootView and all its descendants. A view of the wrong class under this ID throws
      // ClassCastException rather than breaking out.
      LinearLayout charCountLimitLl = (LinearLayout) rootView.findViewById(id);
      if (charCountLimitLl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currentCharCount;
      TextView currentCharCount = (TextView) rootView.findViewById(id);
      if (currentCharCount == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_rl;
      RelativeLayout editTextRl = (RelativeLayout) rootView.findViewById(id);
      if (editTextRl == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = (RecyclerView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.maxCharCount;
      TextView maxCharCount = (TextView) rootView.findViewById(id);
      if (maxCharCount == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all eight non-null checks pass.
      return new DialogTextAndPicSubmitBinding((LinearLayout) rootView, charCountLimitLl, close,
          currentCharCount, editText, editTextRl, gridView, maxCharCount, submit);
    }
    // The resource name makes the exception message readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
