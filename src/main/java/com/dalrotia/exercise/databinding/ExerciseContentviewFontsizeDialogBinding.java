/*
 * Binds the font-size dialog layout: a done text view, four radio buttons and the radio group.
 * `inflate` builds the view tree from the layout resource and passes it to `bind`. `bind` looks up
 * the six children in a fixed order and passes them, with the `LinearLayout` root, to the
 * constructor. The first child not found stops binding with a `NullPointerException` naming its
 * id, so `bind` never returns a binding with a null field. The binding only exposes the views;
 * selection handling is left to its users.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseContentviewFontsizeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView doneView;

  @NonNull
  public final RadioButton rbTextSizeT1;

  @NonNull
  public final RadioButton rbTextSizeT2;

  @NonNull
  public final RadioButton rbTextSizeT3;

  @NonNull
  public final RadioButton rbTextSizeT4;

  @NonNull
  public final RadioGroup textSizeGroup;

  public ExerciseContentviewFontsizeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneView, @NonNull RadioButton rbTextSizeT1,
      @NonNull RadioButton rbTextSizeT2, @NonNull RadioButton rbTextSizeT3,
      @NonNull RadioButton rbTextSizeT4, @NonNull RadioGroup textSizeGroup) {
    this.rootView = rootView;
    this.doneView = doneView;
    this.rbTextSizeT1 = rbTextSizeT1;
    this.rbTextSizeT2 = rbTextSizeT2;
    this.rbTextSizeT3 = rbTextSizeT3;
    this.rbTextSizeT4 = rbTextSizeT4;
    this.textSizeGroup = textSizeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseContentviewFontsizeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseContentviewFontsizeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; a non-null parent only supplies layout params, and the
    // `addView` below performs any attach.
    View root = inflater.inflate(R.layout.exercise_contentview_fontsize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseContentviewFontsizeDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a `break`, `id` names the failing view
      // and no later view is searched.
      id = R.id.done;
      TextView doneView = rootView.findViewById(id);
      if (doneView == null) {
        break missingId;
      }

      // The buttons are found by searching the whole root subtree, not through the group, so they
      // are located wherever they sit in the layout.
      id = R.id.rb_text_size_t1;
      RadioButton rbTextSizeT1 = rootView.findViewById(id);
      if (rbTextSizeT1 == null) {
        break missingId;
      }

      id = R.id.rb_text_size_t2;
      RadioButton rbTextSizeT2 = rootView.findViewById(id);
      if (rbTextSizeT2 == null) {
        break missingId;
      }

      id = R.id.rb_text_size_t3;
      RadioButton rbTextSizeT3 = rootView.findViewById(id);
      if (rbTextSizeT3 == null) {
        break missingId;
      }

      id = R.id.rb_text_size_t4;
      RadioButton rbTextSizeT4 = rootView.findViewById(id);
      if (rbTextSizeT4 == null) {
        break missingId;
      }

      // The group is looked up last, so if both a button and the group are missing, the error
      // names the button.
      id = R.id.rg_exercise_text_size;
      // Assignment casts to `RadioGroup`, so a view of another type under this id throws
      // `ClassCastException` instead of the missing-id error.
      RadioGroup textSizeGroup = rootView.findViewById(id);
      if (textSizeGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast needs a `LinearLayout`.
      return new ExerciseContentviewFontsizeDialogBinding((LinearLayout) rootView, doneView,
          rbTextSizeT1, rbTextSizeT2, rbTextSizeT3, rbTextSizeT4, textSizeGroup);
    }
    // For example, if `rb_text_size_t3` is absent, `id` still holds `R.id.rb_text_size_t3` at the
    // `break`, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
