/*
 * Inflates the answer card item layout and holds references to an answer text, an index text, a
 * second index text, a plain View and the container. containerLayout is not looked up: bind reuses
 * the root, so it and rootView are one object. inflate calls bind, bind calls the constructor, and
 * getRoot returns the root.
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

public final class ExerciseWriteAnswerCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerTxt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexNumberBelow;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View txtLine;

  public ExerciseWriteAnswerCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerTxt, @NonNull TextView tvIndex,
      @NonNull TextView tvIndexNumberBelow, @NonNull LinearLayout containerLayout,
      @NonNull View txtLine) {
    this.rootView = rootView;
    this.tvAnswerTxt = tvAnswerTxt;
    this.tvIndex = tvIndex;
    this.tvIndexNumberBelow = tvIndexNumberBelow;
    this.containerLayout = containerLayout;
    this.txtLine = txtLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseWriteAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseWriteAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_write_answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseWriteAnswerCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_txt;
      TextView tvAnswerTxt = (TextView) rootView.findViewById(id);
      if (tvAnswerTxt == null) {
        break missingId;
      }

      id = R.id.index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // The id entry is indexNumberbelow with a lowercase b, while the field is
      // tvIndexNumberBelow; the layout must use the exact id.
      id = R.id.indexNumberbelow;
      TextView tvIndexNumberBelow = (TextView) rootView.findViewById(id);
      if (tvIndexNumberBelow == null) {
        break missingId;
      }

      // The root is taken as the container without a lookup, so this step cannot fail and needs no
      // break.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.txt_line;
      // No cast is applied here because txtLine keeps the plain View type that findViewById
      // returns, so any view class is accepted for txt_line.
      View txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      return new ExerciseWriteAnswerCardItemBinding((LinearLayout) rootView, tvAnswerTxt, tvIndex,
          tvIndexNumberBelow, containerLayout, txtLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is the same NullPointerException path as in the other lookups. The order answer_txt,
    // index, indexNumberbelow, txt_line decides which id the message names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
