/*
 * Binds the practice screen layout, where plain views are looked up and cast while four included
 * sub-layouts are found as bare Views and wrapped by their own binding classes' bind. inflate
 * builds the tree and delegates to bind. bind checks each id in order and throws
 * NullPointerException naming the first one absent, so a returned instance holds every view and
 * nested binding. rootView and rootLayout both refer to the root RelativeLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.ValtaTroBottom;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.DragFloatActionButton;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityPracticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ValtaTroBottom bottomBarForExercise;

  /**
   * Wraps the view with id bottom_bar_for_other. It is separate from bottomBarForExercise, which
   * is a ValtaTroBottom found under bottom_bar_for_exercise.
   */
  @NonNull
  public final ExerciseLayoutPracticeBottombarBinding bottomBarBinding;

  @NonNull
  public final ExerciseLayoutShenlunEditAreaNewBinding editAreaBinding;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final RelativeLayout exercisePracticeView;

  @NonNull
  public final ImageView greenHandGuide;

  @NonNull
  public final DragFloatActionButton ivCollect;

  @NonNull
  public final ExerciseLayoutForMockTitlebarBinding mockTitleBarBinding;

  @NonNull
  public final ExerciseLayoutForExerciseTitlebarBinding practiceTitleBarBinding;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ExerciseActivityPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull ValtaTroBottom bottomBarForExercise,
      @NonNull ExerciseLayoutPracticeBottombarBinding bottomBarBinding,
      @NonNull ExerciseLayoutShenlunEditAreaNewBinding editAreaBinding,
      @NonNull EViewErrorView emptyView, @NonNull RelativeLayout exercisePracticeView,
      @NonNull ImageView greenHandGuide, @NonNull DragFloatActionButton ivCollect,
      @NonNull ExerciseLayoutForMockTitlebarBinding mockTitleBarBinding,
      @NonNull ExerciseLayoutForExerciseTitlebarBinding practiceTitleBarBinding,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bottomBarForExercise = bottomBarForExercise;
    this.bottomBarBinding = bottomBarBinding;
    this.editAreaBinding = editAreaBinding;
    this.emptyView = emptyView;
    this.exercisePracticeView = exercisePracticeView;
    this.greenHandGuide = greenHandGuide;
    this.ivCollect = ivCollect;
    this.mockTitleBarBinding = mockTitleBarBinding;
    this.practiceTitleBarBinding = practiceTitleBarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params. Attaching is done by hand
    // below, which means bind receives the layout root itself.
    View root = inflater.inflate(R.layout.exercise_activity_practice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is fetched with findViewById under rootView. A null ends the labeled block with id
   * still holding the id just tried. For example, if edit_area is absent, the exception names
   * edit_area, and no lookup after it runs.
   */
  @NonNull
  public static ExerciseActivityPracticeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.bottom_bar_for_exercise;
      ValtaTroBottom bottomBarForExercise = (ValtaTroBottom) rootView.findViewById(id);
      if (bottomBarForExercise == null) {
        break missingId;
      }

      id = R.id.bottom_bar_for_other;
      // This lookup only confirms the included view is present, which is why it stays a plain
      // View; its children are resolved by the nested binding's bind on the next line.
      View bottomBarForOther = rootView.findViewById(id);
      if (bottomBarForOther == null) {
        break missingId;
      }
      // The nested bind is given bottomBarForOther as its root, not the whole tree, and its result
      // is what the bottomBarBinding field holds.
      ExerciseLayoutPracticeBottombarBinding bottomBarBinding = ExerciseLayoutPracticeBottombarBinding.bind(bottomBarForOther);

      id = R.id.edit_area;
      View editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }
      ExerciseLayoutShenlunEditAreaNewBinding editAreaBinding = ExerciseLayoutShenlunEditAreaNewBinding.bind(editArea);

      id = R.id.empty_view;
      EViewErrorView emptyView = (EViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exercise_practice_view;
      RelativeLayout exercisePracticeView = (RelativeLayout) rootView.findViewById(id);
      if (exercisePracticeView == null) {
        break missingId;
      }

      id = R.id.green_hand_guide;
      ImageView greenHandGuide = (ImageView) rootView.findViewById(id);
      if (greenHandGuide == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      DragFloatActionButton ivCollect = (DragFloatActionButton) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.mock_title_bar;
      // As with the other includes, presence is checked here and mockTitleBarBinding is built from
      // this view, so it can be reached through the mockTitleBarBinding field.
      View mockTitleBar = rootView.findViewById(id);
      if (mockTitleBar == null) {
        break missingId;
      }
      ExerciseLayoutForMockTitlebarBinding mockTitleBarBinding = ExerciseLayoutForMockTitlebarBinding.bind(mockTitleBar);

      id = R.id.practice_title_bar;
      View practiceTitleBar = rootView.findViewById(id);
      if (practiceTitleBar == null) {
        break missingId;
      }
      ExerciseLayoutForExerciseTitlebarBinding practiceTitleBarBinding = ExerciseLayoutForExerciseTitlebarBinding.bind(practiceTitleBar);

      id = R.id.viewPager;
      // The view is cast to ViewPagerFixed, so a view with this id of any other class fails with
      // ClassCastException instead of the missing-view path.
      ViewPagerFixed viewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already held in rootLayout.
      return new ExerciseActivityPracticeBinding((RelativeLayout) rootView, rootLayout,
          bottomBarForExercise, bottomBarBinding, editAreaBinding, emptyView, exercisePracticeView,
          greenHandGuide, ivCollect, mockTitleBarBinding, practiceTitleBarBinding, viewPager);
    }
    // getResourceName makes the message show the readable resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
