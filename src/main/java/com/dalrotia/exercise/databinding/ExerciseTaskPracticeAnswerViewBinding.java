/*
 * Binds exercise_task_practice_answer_view, a LinearLayout root with twelve required children.
 * These are four LinearLayouts, two RelativeLayouts, three TextViews, an ImageView and two view
 * classes from the practice widget packages. The binding only holds references: it sets no text,
 * visibility or listeners, so filling or showing the sections is left to the caller. inflate
 * builds the tree and defers to bind. bind checks the twelve ids in a fixed order and either
 * constructs the binding with all of them or throws, naming the first absent id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;

public final class ExerciseTaskPracticeAnswerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * This class comes from another package, and the lookup below must find a view of this type or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final UserAnswerCanvasLayout canvasLayout;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout recordAudioLayout;

  @NonNull
  public final LinearLayout textImageCanvasLayout;

  @NonNull
  public final LinearLayout uploadAttachmentLayout;

  @NonNull
  public final RelativeLayout recordVideoLayout;

  @NonNull
  public final RelativeLayout uploadVideoLayout;

  @NonNull
  public final TaskPracticeView taskPracticeView;

  @NonNull
  public final TextView answerText;

  /**
   * The field is typed as TextView, so any TextView subclass, such as EditText, placed under this
   * id also binds.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView titleText;

  public ExerciseTaskPracticeAnswerViewBinding(@NonNull LinearLayout root,
      @NonNull UserAnswerCanvasLayout canvasLayout, @NonNull ImageView titleImage,
      @NonNull LinearLayout answerLayout, @NonNull LinearLayout recordAudioLayout,
      @NonNull LinearLayout textImageCanvasLayout, @NonNull LinearLayout uploadAttachmentLayout,
      @NonNull RelativeLayout recordVideoLayout, @NonNull RelativeLayout uploadVideoLayout,
      @NonNull TaskPracticeView taskPracticeView, @NonNull TextView answerText,
      @NonNull TextView editText, @NonNull TextView titleText) {
    this.root = root;
    this.canvasLayout = canvasLayout;
    this.titleImage = titleImage;
    this.answerLayout = answerLayout;
    this.recordAudioLayout = recordAudioLayout;
    this.textImageCanvasLayout = textImageCanvasLayout;
    this.uploadAttachmentLayout = uploadAttachmentLayout;
    this.recordVideoLayout = recordVideoLayout;
    this.uploadVideoLayout = uploadVideoLayout;
    this.taskPracticeView = taskPracticeView;
    this.answerText = answerText;
    this.editText = editText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseTaskPracticeAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTaskPracticeAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout rather than the parent, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.exercise_task_practice_answer_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTaskPracticeAnswerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups follow the field order, so with several views absent the error reports the
      // earliest one, starting with canvas_layout.
      id = R.id.canvas_layout;
      UserAnswerCanvasLayout canvasLayout = rootView.findViewById(id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.ll_record_audio;
      LinearLayout recordAudioLayout = rootView.findViewById(id);
      if (recordAudioLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_image_canvas;
      LinearLayout textImageCanvasLayout = rootView.findViewById(id);
      if (textImageCanvasLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_attachment;
      LinearLayout uploadAttachmentLayout = rootView.findViewById(id);
      if (uploadAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.rl_record_video;
      RelativeLayout recordVideoLayout = rootView.findViewById(id);
      if (recordVideoLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload_video;
      RelativeLayout uploadVideoLayout = rootView.findViewById(id);
      if (uploadVideoLayout == null) {
        break missingId;
      }

      // This is a custom view type, so a view under this id of an incompatible class throws
      // ClassCastException at this assignment.
      id = R.id.taskpracticeview;
      TaskPracticeView taskPracticeView = rootView.findViewById(id);
      if (taskPracticeView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The binding is built only once all twelve lookups are non-null, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ExerciseTaskPracticeAnswerViewBinding((LinearLayout) rootView, canvasLayout,
          titleImage, answerLayout, recordAudioLayout, textImageCanvasLayout, uploadAttachmentLayout,
          recordVideoLayout, uploadVideoLayout, taskPracticeView, answerText, editText, titleText);
    }
    // getResourceName gives the package-qualified name of id, so the message pinpoints which entry
    // in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
