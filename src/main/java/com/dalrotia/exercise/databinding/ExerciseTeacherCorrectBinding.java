/*
 * Inflates the teacher correction layout and holds references to its title row, expand arrow,
 * text, attachment file layout, a RecyclerView and the content container. contentLayout is not
 * looked up by id: bind casts the root itself, so contentLayout and rootView refer to the same
 * LinearLayout. inflate calls bind, bind calls the constructor, and getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public final class ExerciseTeacherCorrectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandArrow;

  /**
   * When built through bind, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llTeacherCorrectContent;

  /**
   * Although the name starts with ll, this field is an AccessoriesFileLayout. The view with id
   * ll_teacher_correct_file must be of that type, or the cast in bind fails.
   */
  @NonNull
  public final AccessoriesFileLayout llTeacherCorrectFile;

  @NonNull
  public final RelativeLayout rlTeacherCorrectTitle;

  @NonNull
  public final RecyclerView rvCanvas;

  @NonNull
  public final TextView tvTeacherCorrect;

  @NonNull
  public final TextView tvTeacherCorrectTitle;

  public ExerciseTeacherCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandArrow, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout llTeacherCorrectContent,
      @NonNull AccessoriesFileLayout llTeacherCorrectFile,
      @NonNull RelativeLayout rlTeacherCorrectTitle, @NonNull RecyclerView rvCanvas,
      @NonNull TextView tvTeacherCorrect, @NonNull TextView tvTeacherCorrectTitle) {
    this.rootView = rootView;
    this.ivExpandArrow = ivExpandArrow;
    this.contentLayout = contentLayout;
    this.llTeacherCorrectContent = llTeacherCorrectContent;
    this.llTeacherCorrectFile = llTeacherCorrectFile;
    this.rlTeacherCorrectTitle = rlTeacherCorrectTitle;
    this.rvCanvas = rvCanvas;
    this.tvTeacherCorrect = tvTeacherCorrect;
    this.tvTeacherCorrectTitle = tvTeacherCorrectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseTeacherCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTeacherCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates exercise_teacher_correct. The parent supplies LayoutParams only; attaching is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.exercise_teacher_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTeacherCorrectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivExpandArrow is filled from the id iv_teacher_correct_expand_arrow. Field names and ids
      // differ in this class, so trace views in the layout by id.
      id = R.id.iv_teacher_correct_expand_arrow;
      ImageView ivExpandArrow = (ImageView) rootView.findViewById(id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is already non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_teacher_correct_content;
      LinearLayout llTeacherCorrectContent = (LinearLayout) rootView.findViewById(id);
      if (llTeacherCorrectContent == null) {
        break missingId;
      }

      id = R.id.ll_teacher_correct_file;
      AccessoriesFileLayout llTeacherCorrectFile = (AccessoriesFileLayout) rootView.findViewById(id);
      if (llTeacherCorrectFile == null) {
        break missingId;
      }

      id = R.id.rl_teacher_correct_title;
      RelativeLayout rlTeacherCorrectTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTeacherCorrectTitle == null) {
        break missingId;
      }

      id = R.id.rv_canvas;
      // bind sets no adapter or layout manager on this RecyclerView; that is left to the code that
      // uses the binding.
      RecyclerView rvCanvas = (RecyclerView) rootView.findViewById(id);
      if (rvCanvas == null) {
        break missingId;
      }

      id = R.id.tv_teacher_correct;
      TextView tvTeacherCorrect = (TextView) rootView.findViewById(id);
      if (tvTeacherCorrect == null) {
        break missingId;
      }

      id = R.id.tv_teacher_correct_title;
      TextView tvTeacherCorrectTitle = (TextView) rootView.findViewById(id);
      if (tvTeacherCorrectTitle == null) {
        break missingId;
      }

      return new ExerciseTeacherCorrectBinding((LinearLayout) rootView, ivExpandArrow, contentLayout,
          llTeacherCorrectContent, llTeacherCorrectFile, rlTeacherCorrectTitle, rvCanvas,
          tvTeacherCorrect, tvTeacherCorrectTitle);
    }
    // With seven required lookups, the first one that fails is reported. For example, a layout
    // lacking both rv_canvas and tv_teacher_correct is reported as missing rv_canvas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
