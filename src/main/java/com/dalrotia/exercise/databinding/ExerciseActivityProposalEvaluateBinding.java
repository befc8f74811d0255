/*
 * Binds the proposal evaluation layout. An empty or error view, a LinearLayout container and a
 * ViewPagerFixed are looked up directly, while the bottom_bar and title_bar includes are found as
 * plain Views and wrapped by their own binding classes. inflate produces the tree and calls bind.
 * bind checks ids in order and throws NullPointerException naming the first one absent. rootView
 * and rootLayout both hold the same root RelativeLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityProposalEvaluateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nested binding built from the view with id bottom_bar, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final ExerciseLayoutProposalBottombarBinding bottomBarBinding;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ExerciseLayoutProposalTitlebarBinding titleBarBinding;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ExerciseActivityProposalEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull ExerciseLayoutProposalBottombarBinding bottomBarBinding,
      @NonNull EViewErrorView emptyView, @NonNull LinearLayout llRoot,
      @NonNull ExerciseLayoutProposalTitlebarBinding titleBarBinding,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bottomBarBinding = bottomBarBinding;
    this.emptyView = emptyView;
    this.llRoot = llRoot;
    this.titleBarBinding = titleBarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityProposalEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not matched to any container, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityProposalEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below and requires a
    // non-null parent, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.exercise_activity_proposal_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityProposalEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.bottom_bar;
      // Looked up as a plain View because only its presence matters here; the nested binding's
      // bind on the next line receives it as its root.
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      ExerciseLayoutProposalBottombarBinding bottomBarBinding = ExerciseLayoutProposalBottombarBinding.bind(bottomBar);

      id = R.id.empty_view;
      EViewErrorView emptyView = (EViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBarBinding is built from the title_bar view alone, so the title bar's own views are
      // reached through it.
      ExerciseLayoutProposalTitlebarBinding titleBarBinding = ExerciseLayoutProposalTitlebarBinding.bind(titleBar);

      id = R.id.viewPager;
      // Cast to ViewPagerFixed, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view exception.
      ViewPagerFixed viewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again and is the same object already stored as rootLayout.
      return new ExerciseActivityProposalEvaluateBinding((RelativeLayout) rootView, rootLayout,
          bottomBarBinding, emptyView, llRoot, titleBarBinding, viewPager);
    }
    // The resource name comes from the id left by the failed lookup; for example, ll_root if the
    // bottom bar and empty view were found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
