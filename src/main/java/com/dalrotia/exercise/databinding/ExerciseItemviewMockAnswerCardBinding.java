/*
 * Holds the views of exercise_itemview_mock_answer_card: an outer RelativeLayout root, an inner
 * RelativeLayout, an image flag and a question-number text. bind resolves flag_for_mock,
 * question_number_for_mock and root_for_mock in that order, and builds the holder only if all
 * three are found. The inflate overloads create the layout and feed its root into bind.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewMockAnswerCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flagForMock;

  @NonNull
  public final TextView questionNumberForMock;

  /**
   * rootForMock is the inner layout found by id root_for_mock, distinct from rootView, which is
   * the outer view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootForMock;

  public ExerciseItemviewMockAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagForMock, @NonNull TextView questionNumberForMock,
      @NonNull RelativeLayout rootForMock) {
    this.rootView = rootView;
    this.flagForMock = flagForMock;
    this.questionNumberForMock = questionNumberForMock;
    this.rootForMock = rootForMock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewMockAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewMockAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent layout params apply; the addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_itemview_mock_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewMockAnswerCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each failed lookup breaks out with id still pointing at it. For example, a missing
    // question_number_for_mock skips the root_for_mock check entirely.
    missingId: {
      id = R.id.flag_for_mock;
      ImageView flagForMock = rootView.findViewById(id);
      if (flagForMock == null) {
        break missingId;
      }

      id = R.id.question_number_for_mock;
      TextView questionNumberForMock = rootView.findViewById(id);
      if (questionNumberForMock == null) {
        break missingId;
      }

      id = R.id.root_for_mock;
      RelativeLayout rootForMock = rootView.findViewById(id);
      if (rootForMock == null) {
        break missingId;
      }

      // The holder is built only after all three lookups pass, and the outer view must be a
      // RelativeLayout for the cast to hold.
      return new ExerciseItemviewMockAnswerCardBinding((RelativeLayout) rootView, flagForMock,
          questionNumberForMock, rootForMock);
    }
    // The message joins a fixed prefix with the full resource name, for example ending in
    // id/flag_for_mock when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
