/*
 * Binds the exercise_itemview_shenlun_exercise_my_input layout, whose RelativeLayout root holds
 * plain views, two custom widgets and two included sub-layouts. The included sub-layouts are
 * exposed as their own bindings rather than as views. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then call bind. bind resolves every child in a
 * fixed order, delegating each included sub-layout to that sub-layout's own bind, so a finished
 * instance holds every view and every nested binding.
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
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;
import com.dalrotia.view.widget.ShapeBackGroundView;

public final class ExerciseItemviewShenlunExerciseMyInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeBackGroundView addAnswer;

  @NonNull
  public final TextView edit;

  /**
   * Holds a nested binding for the edit_area include rather than a view; that include's own views
   * are reached through this binding's fields.
   */
  @NonNull
  public final ExerciseLayoutShenlunEditAreaNewAdpterBinding editArea;

  @NonNull
  public final TextView inputContent;

  @NonNull
  public final LinearLayout llNormalAnswer;

  @NonNull
  public final LinearLayout llPictureAnswer;

  /**
   * Also a nested binding, built from the view with id rl_root_video_answer.
   */
  @NonNull
  public final ExerciseLayoutVideoAnswerBinding rlRootVideoAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddAnswer;

  @NonNull
  public final TextView tvEditPicture;

  @NonNull
  public final UserAnswerCanvasLayout userAnswerLayout;

  @NonNull
  public final TextView willNotBeCorrectedHint;

  public ExerciseItemviewShenlunExerciseMyInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBackGroundView addAnswer, @NonNull TextView edit,
      @NonNull ExerciseLayoutShenlunEditAreaNewAdpterBinding editArea,
      @NonNull TextView inputContent, @NonNull LinearLayout llNormalAnswer,
      @NonNull LinearLayout llPictureAnswer,
      @NonNull ExerciseLayoutVideoAnswerBinding rlRootVideoAnswer, @NonNull TextView title,
      @NonNull TextView tvAddAnswer, @NonNull TextView tvEditPicture,
      @NonNull UserAnswerCanvasLayout userAnswerLayout,
      @NonNull TextView willNotBeCorrectedHint) {
    this.rootView = rootView;
    this.addAnswer = addAnswer;
    this.edit = edit;
    this.editArea = editArea;
    this.inputContent = inputContent;
    this.llNormalAnswer = llNormalAnswer;
    this.llPictureAnswer = llPictureAnswer;
    this.rlRootVideoAnswer = rlRootVideoAnswer;
    this.title = title;
    this.tvAddAnswer = tvAddAnswer;
    this.tvEditPicture = tvEditPicture;
    this.userAnswerLayout = userAnswerLayout;
    this.willNotBeCorrectedHint = willNotBeCorrectedHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewShenlunExerciseMyInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewShenlunExerciseMyInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned view is this layout's root; attachToParent
    // set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.exercise_itemview_shenlun_exercise_my_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewShenlunExerciseMyInputBinding bind(@NonNull View rootView) {
    // id tracks the id of the most recent lookup, so when the labelled block is left early it
    // identifies the missing view for the exception message.
    int id;
    missingId: {
      id = R.id.add_answer;
      ShapeBackGroundView addAnswer = rootView.findViewById(id);
      if (addAnswer == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_area;
      // Only the include's root view is found here; its type is left as View because the nested
      // bind below checks and casts it.
      View editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the include
      // throws from that bind, naming the include's view, even if later views such as
      // input_content are also absent.
      ExerciseLayoutShenlunEditAreaNewAdpterBinding binding_editArea = ExerciseLayoutShenlunEditAreaNewAdpterBinding.bind(editArea);

      id = R.id.input_content;
      TextView inputContent = rootView.findViewById(id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.ll_normal_answer;
      LinearLayout llNormalAnswer = rootView.findViewById(id);
      if (llNormalAnswer == null) {
        break missingId;
      }

      id = R.id.ll_picture_answer;
      LinearLayout llPictureAnswer = rootView.findViewById(id);
      if (llPictureAnswer == null) {
        break missingId;
      }

      id = R.id.rl_root_video_answer;
      View rlRootVideoAnswer = rootView.findViewById(id);
      if (rlRootVideoAnswer == null) {
        break missingId;
      }
      // As with edit_area, a failure inside the video-answer include is reported by the nested
      // bind, not by the message at the end of this method.
      ExerciseLayoutVideoAnswerBinding binding_rlRootVideoAnswer = ExerciseLayoutVideoAnswerBinding.bind(rlRootVideoAnswer);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_answer;
      TextView tvAddAnswer = rootView.findViewById(id);
      if (tvAddAnswer == null) {
        break missingId;
      }

      id = R.id.tv_edit_picture;
      TextView tvEditPicture = rootView.findViewById(id);
      if (tvEditPicture == null) {
        break missingId;
      }

      id = R.id.user_answer_layout;
      // findViewById returns the view typed to match this variable, so a view with this id of
      // another class fails with ClassCastException rather than reaching the null check.
      UserAnswerCanvasLayout userAnswerLayout = rootView.findViewById(id);
      if (userAnswerLayout == null) {
        break missingId;
      }

      id = R.id.will_not_be_corrected_hint;
      TextView willNotBeCorrectedHint = rootView.findViewById(id);
      if (willNotBeCorrectedHint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and both nested binds succeed; the cast requires the
      // layout's root to be a RelativeLayout.
      return new ExerciseItemviewShenlunExerciseMyInputBinding((RelativeLayout) rootView, addAnswer,
          edit, binding_editArea, inputContent, llNormalAnswer, llPictureAnswer,
          binding_rlRootVideoAnswer, title, tvAddAnswer, tvEditPicture, userAnswerLayout,
          willNotBeCorrectedHint);
    }
    // Only misses among this layout's own lookups end up here; misses inside the two includes have
    // already thrown from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
