/*
 * Binds R.layout.contentview_common_bottom_dialog, a LinearLayout root with three plain View lines
 * and five TextViews: one cancel text and four numbered texts. The inflate overloads inflate the
 * layout and call bind. bind looks up all eight children in order and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding through the
 * constructor.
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

public final class ContentviewCommonBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with line_common_first is accepted and no cast in bind
   * can fail for the three line fields.
   */
  @NonNull
  public final View commonFirstLine;

  @NonNull
  public final View commonSecondLine;

  @NonNull
  public final View commonThirdLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters are positional, and the text fields are ordered first, fourth, second, third rather
   * than numerically. Since all are TextView, a reordered argument in bind would still compile and
   * bind the wrong view.
   */
  public ContentviewCommonBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFirstLine, @NonNull View commonSecondLine, @NonNull View commonThirdLine,
      @NonNull TextView cancel, @NonNull TextView firstText, @NonNull TextView fourthText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.commonFirstLine = commonFirstLine;
    this.commonSecondLine = commonSecondLine;
    this.commonThirdLine = commonThirdLine;
    this.cancel = cancel;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentviewCommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentviewCommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contentview_common_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentviewCommonBottomDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID in "id".
    int id;
    // The three lines are checked first, then tv_common_cancel and the texts; when several are
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.line_common_first;
      View commonFirstLine = rootView.findViewById(id);
      if (commonFirstLine == null) {
        break missingId;
      }

      id = R.id.line_common_second;
      View commonSecondLine = rootView.findViewById(id);
      if (commonSecondLine == null) {
        break missingId;
      }

      id = R.id.line_common_third;
      View commonThirdLine = rootView.findViewById(id);
      if (commonThirdLine == null) {
        break missingId;
      }

      id = R.id.tv_common_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_common_first;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_common_fourth;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_common_second;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_common_third;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor exactly, including fourthText before
      // secondText. The root must be a LinearLayout for the cast to succeed.
      return new ContentviewCommonBottomDialogBinding((LinearLayout) rootView, commonFirstLine,
          commonSecondLine, commonThirdLine, cancel, firstText, fourthText, secondText, thirdText);
    }
    // Reached only by a break, so "id" holds the first ID whose lookup returned null, shown by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
