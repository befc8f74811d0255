/*
 * Binds the exercise_fragment_mock_analysis_bottom layout. Its LinearLayout root holds an
 * AppBarLayout, several text views, a LinearLayout, an AccessoriesFileLayout, a RecyclerView and a
 * video section. bind walks the ids in a fixed order and stops at the first absent one. The video
 * section is first found as a plain view and then handed to ExerciseLayoutVideoBinding.bind, whose
 * result is kept as a nested binding field. Views inside the video section are reached through
 * that field, not directly from this class.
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

/**
 * 底部
 */
public final class ExerciseFragmentMockAnalysisBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final LinearLayout elevator;

  @NonNull
  public final AccessoriesFileLayout stemAccessoriesFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a view. It wraps the view found by rl_exercise_video, so its children are
   * reached as fields of this object.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding video;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView practiceAnalysis;

  /**
   * Stores what bind resolved, including the nested video binding, without further checks.
   */
  public ExerciseFragmentMockAnalysisBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content,
      @NonNull TextView answerAnalysis, @NonNull TextView divideLine,
      @NonNull LinearLayout elevator, @NonNull AccessoriesFileLayout stemAccessoriesFile,
      @NonNull RecyclerView recyclerView, @NonNull ExerciseLayoutVideoBinding video,
      @NonNull TextView title, @NonNull TextView practiceAnalysis) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.answerAnalysis = answerAnalysis;
    this.divideLine = divideLine;
    this.elevator = elevator;
    this.stemAccessoriesFile = stemAccessoriesFile;
    this.recyclerView = recyclerView;
    this.video = video;
    this.title = title;
    this.practiceAnalysis = practiceAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentMockAnalysisBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentMockAnalysisBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root; it is attached to the parent on
    // the next lines only when requested.
    View root = inflater.inflate(R.layout.exercise_fragment_mock_analysis_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentMockAnalysisBottomBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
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

      // Field names differ from ids here: answerAnalysis comes from da_an_jie_xi, divideLine from
      // devide_line, elevator from elevator_ll and practiceAnalysis from zuo_da_fen_xi. Search by
      // the id when tracing a field back to the layout.
      id = R.id.da_an_jie_xi;
      TextView answerAnalysis = rootView.findViewById(id);
      if (answerAnalysis == null) {
        break missingId;
      }

      id = R.id.devide_line;
      TextView divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.elevator_ll;
      LinearLayout elevator = rootView.findViewById(id);
      if (elevator == null) {
        break missingId;
      }

      id = R.id.ll_stem_acc_file;
      AccessoriesFileLayout stemAccessoriesFile = rootView.findViewById(id);
      if (stemAccessoriesFile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // Looked up as a plain View, so only its presence is checked at this step; the nested bind
      // below handles its children.
      View video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }
      // Runs before title and zuo_da_fen_xi are looked up. Anything this call throws therefore
      // surfaces ahead of a missing title being reported.
      ExerciseLayoutVideoBinding binding_video = ExerciseLayoutVideoBinding.bind(video);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zuo_da_fen_xi;
      TextView practiceAnalysis = rootView.findViewById(id);
      if (practiceAnalysis == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another type fails here with a ClassCastException once
      // every lookup has passed.
      return new ExerciseFragmentMockAnalysisBottomBinding((LinearLayout) rootView, appBarLayout,
          content, answerAnalysis, divideLine, elevator, stemAccessoriesFile, recyclerView,
          binding_video, title, practiceAnalysis);
    }
    // id is reassigned before each lookup, including those after the nested bind. After a break,
    // it therefore holds whichever id came back null, for example zuo_da_fen_xi if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
