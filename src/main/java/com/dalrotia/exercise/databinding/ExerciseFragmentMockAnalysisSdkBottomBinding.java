/*
 * Holds typed references to the views of the exercise_fragment_mock_analysis_sdk_bottom layout: a
 * LinearLayout root with an app bar, text views, an inner LinearLayout, an AccessoriesFileLayout,
 * a RecyclerView and a video section given its own nested binding. The inflate methods create the
 * view tree and pass it to bind. bind resolves each view by id in a fixed order and calls the
 * constructor only if none is missing; otherwise it throws with the first missing id's name.
 * Fields are final, so one object stays tied to one tree.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ExerciseFragmentMockAnalysisSdkBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView daAnJieXi;

  @NonNull
  public final TextView devideLine;

  @NonNull
  public final LinearLayout elevatorLl;

  /**
   * Container found by id ll_stem_acc_file; bind requires it, so a layout without it cannot be
   * bound at all.
   */
  @NonNull
  public final AccessoriesFileLayout llStemAccFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding created in bind from the view with id rl_exercise_video.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zuoDaFenXi;

  /**
   * Assigns the eleven references as given and performs no checks. Views passed here directly are
   * not verified to come from one tree the way bind's lookups are.
   */
  public ExerciseFragmentMockAnalysisSdkBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content, @NonNull TextView daAnJieXi,
      @NonNull TextView devideLine, @NonNull LinearLayout elevatorLl,
      @NonNull AccessoriesFileLayout llStemAccFile, @NonNull RecyclerView recyclerView,
      @NonNull ExerciseLayoutVideoBinding rlExerciseVideo, @NonNull TextView title,
      @NonNull TextView zuoDaFenXi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.daAnJieXi = daAnJieXi;
    this.devideLine = devideLine;
    this.elevatorLl = elevatorLl;
    this.llStemAccFile = llStemAccFile;
    this.recyclerView = recyclerView;
    this.rlExerciseVideo = rlExerciseVideo;
    this.title = title;
    this.zuoDaFenXi = zuoDaFenXi;
  }

  /**
   * Returns the LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not resolved against a
   * container.
   */
  @NonNull
  public static ExerciseFragmentMockAnalysisSdkBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView, so attaching requires a
   * parent.
   */
  @NonNull
  public static ExerciseFragmentMockAnalysisSdkBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is deliberately false: with true, inflate returns parent, and bind would look
    // inside the wrong view.
    View root = inflater.inflate(R.layout.exercise_fragment_mock_analysis_sdk_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so when the block is left early id still holds the view
   * that was not found. The order decides which id is named: if both ll_stem_acc_file and title
   * were absent, ll_stem_acc_file is the one reported.
   */
  @NonNull
  public static ExerciseFragmentMockAnalysisSdkBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.da_an_jie_xi;
      TextView daAnJieXi = rootView.findViewById(id);
      if (daAnJieXi == null) {
        break missingId;
      }

      id = R.id.devide_line;
      TextView devideLine = rootView.findViewById(id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.elevator_ll;
      LinearLayout elevatorLl = rootView.findViewById(id);
      if (elevatorLl == null) {
        break missingId;
      }

      id = R.id.ll_stem_acc_file;
      AccessoriesFileLayout llStemAccFile = rootView.findViewById(id);
      if (llStemAccFile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      View rlExerciseVideo = rootView.findViewById(id);
      if (rlExerciseVideo == null) {
        break missingId;
      }
      // Only reached with a non-null view because of the check just above.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zuo_da_fen_xi;
      TextView zuoDaFenXi = rootView.findViewById(id);
      if (zuoDaFenXi == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded. The cast requires rootView to be a LinearLayout.
      return new ExerciseFragmentMockAnalysisSdkBottomBinding((LinearLayout) rootView, appBarLayout,
          content, daAnJieXi, devideLine, elevatorLl, llStemAccFile, recyclerView,
          binding_rlExerciseVideo, title, zuoDaFenXi);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
