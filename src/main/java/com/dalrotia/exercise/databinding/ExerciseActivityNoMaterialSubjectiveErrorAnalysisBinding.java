/*
 * Binds the no-material subjective error analysis layout resource to a RelativeLayout root and
 * thirteen children. Two of those children are separate includes of the same video sub-layout,
 * each with its own binding. Both inflate overloads end in bind. bind resolves ids in the order
 * the constructor takes them, which differs from the order the fields are declared. Any view it
 * cannot find makes it throw, naming that id. The constructor assigns each final field by name, so
 * the two orders need not match, but the argument order at the call in bind must follow the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AccessoriesFileLayout accessoriesFileLayout;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView divideLine;

  /**
   * exerciseVideo and exerciseVideo2 share a type but wrap two different included views,
   * rl_exercise_video and rl_exercise_video_2, so each has its own children.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding exerciseVideo;

  @NonNull
  public final ExerciseLayoutVideoBinding exerciseVideo2;

  @NonNull
  public final LinearLayout elevatorLayout;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView leftAnalysis;

  /**
   * The parameter order is not the field order: content, answerAnalysis and divideLine come right
   * after appBarLayout. Callers must follow this signature, since several adjacent parameters
   * share the type TextView or LinearLayout and a swap would still compile.
   */
  public ExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content, @NonNull TextView answerAnalysis,
      @NonNull TextView divideLine, @NonNull LinearLayout elevatorLayout, @NonNull EViewErrorView errorView,
      @NonNull AccessoriesFileLayout accessoriesFileLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull ExerciseLayoutVideoBinding exerciseVideo,
      @NonNull ExerciseLayoutVideoBinding exerciseVideo2, @NonNull TextView title,
      @NonNull TextView leftAnalysis) {
    // Assigns each field by name with no checks; bind is what guarantees every argument was found.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.accessoriesFileLayout = accessoriesFileLayout;
    this.answerAnalysis = answerAnalysis;
    this.content = content;
    this.contentLayout = contentLayout;
    this.divideLine = divideLine;
    this.exerciseVideo = exerciseVideo;
    this.exerciseVideo2 = exerciseVideo2;
    this.elevatorLayout = elevatorLayout;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.leftAnalysis = leftAnalysis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no LayoutParams from its layout attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout's own top view. The
    // manual attach below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_activity__no_material_subjective_error_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from this labeled block leaves id at the
    // first missing view. The exception after the block only runs in that case.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The field is filled from the view with id da_an_jie_xi. Field names and id names differ in
      // several places in this method, so changes to the layout must be checked against the ids,
      // not the field names.
      id = R.id.da_an_jie_xi;
      TextView answerAnalysis = (TextView) rootView.findViewById(id);
      if (answerAnalysis == null) {
        break missingId;
      }

      id = R.id.devide_line;
      TextView divideLine = (TextView) rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.elevator_ll;
      LinearLayout elevatorLayout = (LinearLayout) rootView.findViewById(id);
      if (elevatorLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      EViewErrorView errorView = (EViewErrorView) rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ll_acc_file;
      AccessoriesFileLayout accessoriesFileLayout = (AccessoriesFileLayout) rootView.findViewById(id);
      if (accessoriesFileLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // The first video include is fetched as a plain View and typed only by its binding class on
      // the next line.
      View exerciseVideo = rootView.findViewById(id);
      if (exerciseVideo == null) {
        break missingId;
      }
      ExerciseLayoutVideoBinding binding_exerciseVideo = ExerciseLayoutVideoBinding.bind(exerciseVideo);

      id = R.id.rl_exercise_video_2;
      View exerciseVideo2 = rootView.findViewById(id);
      if (exerciseVideo2 == null) {
        break missingId;
      }
      // This is a separate ExerciseLayoutVideoBinding instance, bound to the second include, so
      // the two bindings never share child views.
      ExerciseLayoutVideoBinding binding_exerciseVideo2 = ExerciseLayoutVideoBinding.bind(exerciseVideo2);

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The last lookup, on zuo_da_fen_xi, fills leftAnalysis. Reaching the return below means all
      // thirteen lookups succeeded.
      id = R.id.zuo_da_fen_xi;
      TextView leftAnalysis = (TextView) rootView.findViewById(id);
      if (leftAnalysis == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. The root must be a
      // RelativeLayout or this cast throws.
      return new ExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding((RelativeLayout) rootView,
          appBarLayout, content, answerAnalysis, divideLine, elevatorLayout, errorView,
          accessoriesFileLayout, contentLayout, recyclerView, binding_exerciseVideo,
          binding_exerciseVideo2, title, leftAnalysis);
    }
    // id holds the failing lookup's id. For example, if ll_content is absent, seven lookups pass
    // and the message ends with the resource name for R.id.ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
