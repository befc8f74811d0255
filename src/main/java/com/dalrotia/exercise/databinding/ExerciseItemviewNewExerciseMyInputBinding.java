/*
 * Binds the exercise_itemview_new_exercise_my_input layout, a RelativeLayout root holding ten
 * directly typed child views plus two included sections. bind walks twelve ids in a fixed order.
 * For edit_area and rl_root_video_answer it finds the container view and passes it to the bind
 * method of that section's own binding class, so those two fields hold nested binding objects
 * rather than views. The first id that cannot be found stops the walk and is reported in a
 * NullPointerException, and inflate routes through the same bind.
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

public final class ExerciseItemviewNewExerciseMyInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeBackGroundView addAnswer;

  @NonNull
  public final TextView edit;

  /**
   * Holds a binding object for the section rooted at edit_area, not the view itself; that
   * section's views are reached through this object's own fields.
   */
  @NonNull
  public final ExerciseLayoutBookSubjectMyAnswerAdapterBinding editArea;

  @NonNull
  public final TextView inputContent;

  @NonNull
  public final LinearLayout llNormalAnswer;

  @NonNull
  public final LinearLayout llPictureAnswer;

  /**
   * Like editArea, this is a nested binding built from the view with id rl_root_video_answer.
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

  public ExerciseItemviewNewExerciseMyInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBackGroundView addAnswer, @NonNull TextView edit,
      @NonNull ExerciseLayoutBookSubjectMyAnswerAdapterBinding editArea,
      @NonNull TextView inputContent, @NonNull LinearLayout llNormalAnswer,
      @NonNull LinearLayout llPictureAnswer, @NonNull ExerciseLayoutVideoAnswerBinding rlRootVideoAnswer,
      @NonNull TextView title, @NonNull TextView tvAddAnswer, @NonNull TextView tvEditPicture,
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
  public static ExerciseItemviewNewExerciseMyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, leaving it to the caller to add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewNewExerciseMyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root receives parent layout params without being attached;
    // passing attachToParent as true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exercise_itemview_new_exercise_my_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewNewExerciseMyInputBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Order matters for reporting: with both tv_add_answer and title missing, title is named
    // because it is checked first.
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
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding's bind on the next step.
      View editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, that happens before
      // input_content and later ids are checked; id still equals edit_area while it runs.
      ExerciseLayoutBookSubjectMyAnswerAdapterBinding binding_editArea = ExerciseLayoutBookSubjectMyAnswerAdapterBinding.bind(editArea);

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
      // This uses the same two steps as edit_area: first the container must exist, then the
      // section's own bind wraps it.
      View rlRootVideoAnswer = rootView.findViewById(id);
      if (rlRootVideoAnswer == null) {
        break missingId;
      }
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
      UserAnswerCanvasLayout userAnswerLayout = rootView.findViewById(id);
      if (userAnswerLayout == null) {
        break missingId;
      }

      id = R.id.will_not_be_corrected_hint;
      TextView willNotBeCorrectedHint = rootView.findViewById(id);
      if (willNotBeCorrectedHint == null) {
        break missingId;
      }

      // The two nested binding objects, not the raw views found above, fill the editArea and
      // rlRootVideoAnswer slots.
      return new ExerciseItemviewNewExerciseMyInputBinding((RelativeLayout) rootView, addAnswer,
          edit, binding_editArea, inputContent, llNormalAnswer, llPictureAnswer,
          binding_rlRootVideoAnswer, title, tvAddAnswer, tvEditPicture, userAnswerLayout,
          willNotBeCorrectedHint);
    }
    // This line is reached only via break, so id is the first missing one, for example
    // package:id/will_not_be_corrected_hint when just that hint is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
